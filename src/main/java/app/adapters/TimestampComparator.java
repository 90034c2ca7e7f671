/*
 * Compares two MediaModel items by timestamp with the arguments swapped, so sorting puts larger
 * timestamps first.
 */
package app.adapters;

import com.privitra.animationbatterycharging.datalayers.model.MediaModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders media newest first
public final class TimestampComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Both arguments are cast to MediaModel, so any other element type throws
        // ClassCastException.
        return ComparisonsKt.compareValues(((MediaModel) b).getTimestamp(), ((MediaModel) a).getTimestamp());
    }
}
