/*
 * Builds a battery information screen with two parts. A list pairs an icon, a title from the
 * battery_info_title array and a value read from the sticky BATTERY_CHANGED broadcast, Build
 * fields or reflection. A header shows the live percentage, a progress bar and an estimated time
 * to full charge. init fixes the order: toolbar, ads, receiver registration, the icon and value
 * lists, then the adapter built from them. The receiver registered in onCreate keeps the header
 * current through updateBatteryInfo and is unregistered in onDestroy.
 */
package com.privitra.animationbatterycharging.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import app.adapters.InfoAdapter;

import app.binding.BatteryInfoBinding;

import app.common.AdManager;

import listeners.ColorPickListener;

import com.privitra.animationbatterycharging.R;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryInfoActivity extends BaseActivity<BatteryInfoBinding> implements View.OnClickListener, ColorPickListener {
    /**
     * Icon drawables in the same order as infoValues and the title array; the adapter pairs them
     * by index, so reordering one list means reordering all three.
     */
    private ArrayList<Integer> iconIds;
    private ArrayList<String> infoValues;

    /**
     * Last percentage computed by updateBatteryInfo; it stays 0 until the first broadcast arrives.
     */
    private Integer batteryLevel = 0;
    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // areEqual accepts a null action, so a null intent is simply ignored.
            if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.BATTERY_CHANGED")) {
                updateBatteryInfo(intent);
            }
        }
    };

    private final String getBatteryTechnology() {
        // A null receiver registers nothing and only returns the current sticky BATTERY_CHANGED
        // intent, or null if there is none; the other getters read the battery state the same way.
        Intent batteryIntent = registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        Bundle extras = batteryIntent != null ? batteryIntent.getExtras() : null;
        // String.valueOf turns a missing extra into the text "null" rather than returning null.
        return String.valueOf(extras != null ? extras.getString("technology") : null);
    }

    /**
     * Splits the gap between two dates into days, hours, minutes and seconds. A gap of 90061000 ms
     * gives 1 day, the remainder 3661000 gives 1 h, and 61000 gives 1 m and 1 s, so the result is
     * "1 days, 1h, 1m, 1s". A negative gap yields negative parts.
     */
    private final String formatDuration(Date firstDate, Date secondDate) {
        long secondTime = secondDate.getTime();
        long firstTime = firstDate.getTime();
        long diff = secondTime - firstTime;
        long dayMillis = 86400000;
        long days = diff / dayMillis;
        long dayRemainder = diff % dayMillis;
        long hours = dayRemainder / 3600000;
        long hourRemainder = dayRemainder % 3600000;
        long minuteMillis = 60000;
        long minutes = hourRemainder / minuteMillis;
        long seconds = (hourRemainder % minuteMillis) / 1000;
        String formatted = String.format("%d days, %dh, %dm, %ds", days, hours, minutes, seconds);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
        return formatted;
    }

    /**
     * Builds an id from the current millis, the first 8 hex characters of a random UUID and the
     * value of a counter created within this call, joined by underscores; a new id is produced
     * every time the info list is rebuilt.
     */
    private final String generateBatteryNumber() {
        long currentTimeMillis = System.currentTimeMillis();
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        String shortId = uuid.substring(0, 8);
        Intrinsics.checkNotNullExpressionValue(shortId, "this as java.lang.String…ing(startIndex, endIndex)");
        return currentTimeMillis + "_" + shortId + "_" + new AtomicLong(0L).incrementAndGet();
    }

    private final String getBatteryHealth() {
        Intent batteryIntent = registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        int health = batteryIntent != null ? batteryIntent.getIntExtra("health", -1) : -1;
        // Unknown, good, overheat, dead and over-voltage each get their own text. Any other code,
        // including the -1 used when no broadcast is available, falls through to unknown.
        String string = health != BatteryManager.BATTERY_HEALTH_UNKNOWN ? health != BatteryManager.BATTERY_HEALTH_GOOD ? health != BatteryManager.BATTERY_HEALTH_OVERHEAT ? health != BatteryManager.BATTERY_HEALTH_DEAD ? health != BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE ? getString(R.string.unknown) : getString(R.string.over_voltage) : getString(R.string.dead) : getString(R.string.overheat) : getString(R.string.good) : getString(R.string.unknown);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    // Reads the design capacity from the hidden PowerProfile class by reflection.
    private final String getBatteryCapacity() {
        // The class and method names come from string resources; the constructor takes a Context
        // and is given the application context.
        try {
            Object powerProfile = Class.forName(getString(R.string.com_android_internal_os_powerprofile)).getConstructor(Context.class).newInstance(getApplicationContext());
            Object capacity = Class.forName(getString(R.string.com_android_internal_os_powerprofile)).getMethod(getString(R.string.getbatterycapacity)).invoke(powerProfile);
            boolean hasFraction = false;
            if (capacity != null) {
                String capacityText = capacity.toString();
                if (capacityText != null) {
                    String fractionSuffix = getString(R.string._0);
                    Intrinsics.checkNotNullExpressionValue(fractionSuffix, "getString(...)");
                    hasFraction = StringsKt.endsWith(capacityText, fractionSuffix, false);
                }
            }
            // When the capacity text ends with the R.string._0 suffix, its last two characters are
            // cut before the mAh unit is appended. Otherwise the full text is used, and a null
            // result becomes the text "null".
            if (hasFraction) {
                String trimmed = capacity.toString().substring(0, capacity.toString().length() - 2);
                Intrinsics.checkNotNullExpressionValue(trimmed, "this as java.lang.String…ing(startIndex, endIndex)");
                return trimmed + getString(R.string.mah);
            }
            return new StringBuilder().append(capacity != null ? capacity.toString() : null).append(getString(R.string.mah)).toString();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private final void init() {
        Toolbar toolbar = getBinding().toolbarBinding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "tbMain");
        setActionBarToolbar(toolbar);
        setUpToolbar();
        setupAds();
        registerBatteryReceiver();
        setupClickListener();
        populateIcons();
        populateInfoValues();
        setupAdapter();
    }

    /**
     * level * 100 is computed in int, then divided by scale as a double and truncated: level 45
     * with scale 100 gives 4500 / 100.0 = 45.0, so 45.
     */
    private final int getBatteryPercent(Intent batteryStatus) {
        return (int) (batteryStatus.getIntExtra("level", -1) * 100 / (batteryStatus.getIntExtra("scale", -1) * 1.0d));
    }

    private final String getTemperature() {
        Intent batteryIntent = registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        // The extra is in tenths of a degree, so 315 becomes 31.5; without a broadcast, -1 becomes
        // -0.1.
        return ((batteryIntent != null ? batteryIntent.getIntExtra("temperature", -1) : -1) / 10.0d) + " " + getString(R.string.c);
    }

    private final String getVoltage(Context context) {
        Intent batteryIntent = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        int voltage = batteryIntent != null ? batteryIntent.getIntExtra("voltage", -1) : -1;
        // -1 marks a missing broadcast or extra and is shown as not available. Otherwise the
        // millivolt value is divided by 1000, so 4123 becomes 4.123 before formatting.
        if (voltage == -1) {
            String string = getString(R.string.n_a);
            Intrinsics.checkNotNull(string);
            return string;
        }
        String format = getString(R.string._2f_v);
        Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
        String formatted = String.format(format, voltage / 1000.0d);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
        return formatted;
    }

    private final String getPluggedType(Context context) {
        Intent batteryIntent = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        int plugged = batteryIntent != null ? batteryIntent.getIntExtra("plugged", -1) : -1;
        // AC, USB and wireless map to their own texts; unplugged (0) and any other code show not
        // available.
        String string = plugged != BatteryManager.BATTERY_PLUGGED_AC ? plugged != BatteryManager.BATTERY_PLUGGED_USB ? plugged != BatteryManager.BATTERY_PLUGGED_WIRELESS ? getString(R.string.n_a) : getString(R.string.wireless_power) : getString(R.string.usb_power) : getString(R.string.ac_power);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    private final String getChargingStatus(Context context) {
        Intent batteryIntent = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        int status = batteryIntent != null ? batteryIntent.getIntExtra("status", -1) : -1;
        // A full battery counts as charging, but the power source still decides the text. AC gives
        // the ac text, USB or wireless gives the dc text, and anything else, including not
        // charging, gives not available.
        boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        int plugged = batteryIntent != null ? batteryIntent.getIntExtra("plugged", -1) : -1;
        boolean isAcPlugged = plugged == BatteryManager.BATTERY_PLUGGED_AC;
        boolean isDcPlugged = plugged == BatteryManager.BATTERY_PLUGGED_USB || plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS;
        String string = getString(isCharging ? isAcPlugged ? R.string.ac : isDcPlugged ? R.string.dc : R.string.n_a : R.string.n_a);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    private final void setupAds() {
        AdManager.loadInterstitialAd(this);
        AdManager.loadBannerAd(this, getBinding().adsBinding.adContainer);
    }

    private final void registerBatteryReceiver() {
        // Registering for this sticky broadcast makes the system deliver the current state at
        // once, so the header fills in without waiting for a change.
        registerReceiver(this.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
    }

    private final void populateInfoValues() {
        String pluggedType = getPluggedType(this);
        String batteryTechnology = getBatteryTechnology();
        String batteryHealth = getBatteryHealth();
        String temperature = getTemperature();
        String voltage = getVoltage(this);
        String chargingStatus = getChargingStatus(this);
        String manufacturer = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
        String batteryCapacity = getBatteryCapacity();
        String release = Build.VERSION.RELEASE;
        Intrinsics.checkNotNullExpressionValue(release, "RELEASE");
        // The order must match populateIcons and the battery_info_title array. Each value is read
        // once here, so only the header updates live.
        this.infoValues = CollectionsKt.arrayListOf(new String[]{pluggedType, batteryTechnology, batteryHealth, temperature, voltage, chargingStatus, manufacturer, batteryCapacity, release, generateBatteryNumber()});
    }

    private final void populateIcons() {
        this.iconIds = CollectionsKt.arrayListOf(new Integer[]{R.drawable.ic_charging_type, R.drawable.ic_lipoly, R.drawable.ic_health, R.drawable.ic_temperature, R.drawable.ic_voltage, R.drawable.ic_support_ac_dc, R.drawable.ic_device_company, R.drawable.ic_battery_mah, R.drawable.ic_device_verstion, R.drawable.ic_battery_number});
    }

    private final void setupClickListener() {
        getBinding().toolbarBinding.settingsImage.setOnClickListener(this);
    }

    private final void setUpToolbar() {
        getBinding().toolbarBinding.toolbarTitle.setText(getString(R.string.battery_info));
        getBinding().toolbarBinding.settingsImage.setImageResource(R.drawable.ic_back);
    }

    public BatteryInfoActivity() {
        super(BatteryInfoBindingInflater.INFLATER);
    }

    @Override
    protected ColorPickListener getAdCallback() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init; without it the activity would leak the registered
        // receiver.
        unregisterReceiver(this.batteryReceiver);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The ad is requested after super has started finishing the screen.
        AdManager.showInterstitialAd(this);
    }

    @Override
    public void onClick(View view) {
        if (view != null && view.getId() == R.id.ivSettings) {
            onBackPressed();
        }
    }

    @Override
    public void onComplete() {
        // Called through the listener returned by getAdCallback; it reloads both the interstitial
        // and the banner.
        setupAds();
    }

    private final void setupAdapter() {
        ArrayList<Integer> icons;
        ArrayList<String> values = this.infoValues;
        InfoAdapter infoAdapter = null;
        // If either list is still null, a null adapter is set and the list stays empty. init fills
        // both lists before this runs.
        if (values != null && (icons = this.iconIds) != null) {
            String[] stringArray = getResources().getStringArray(R.array.battery_info_title);
            Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
            infoAdapter = new InfoAdapter(icons, stringArray, values);
        }
        getBinding().chargingAnimationList.setAdapter(infoAdapter);
    }

    private final void updateBatteryInfo(Intent batteryStatus) {
        // Each broadcast recomputes the percentage, the label and the progress bar. The raw level
        // extra and the voltage, or 0 if it is missing, feed the estimate.
        this.batteryLevel = getBatteryPercent(batteryStatus);
        getBinding().tvBatteryAvailable.setText(this.batteryLevel + "% " + getString(R.string.available));
        ProgressBar progressBar = getBinding().bpForUpdate;
        Integer level = this.batteryLevel;
        progressBar.setProgress(level != null ? level.intValue() : 0);
        String timeToFull = estimateTimeToFull(batteryStatus.getIntExtra("level", -1), this, batteryStatus.getIntExtra("voltage", 0));
        // The estimate can begin with a space left by the split parts, so it is trimmed; a null
        // estimate stays null.
        String trimmedTime = timeToFull != null ? StringsKt.trim(timeToFull).toString() : null;
        getBinding().tvBatteryRemaining.setText(trimmedTime);
    }

    // Rough estimate from the remaining percentage and the current voltage; falls back to a fixed text on failure.
    private final String estimateTimeToFull(float level, Context context, int voltage) {
        try {
            // Only a level of exactly 100 returns the full-charge text; anything else, including
            // values above 100, goes on to the estimate.
            if (level >= 100.0f && level == 100.0f) {
                return context.getString(R.string.full_charged);
            }
            Calendar calendar = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(calendar, "getInstance(...)");
            Date now = calendar.getTime();
            Intrinsics.checkNotNullExpressionValue(now, "getTime(...)");
            float remaining = 100 - level;
            // Hours to full are the remaining points divided by the voltage in volts. Level 50 at
            // 4000 mV gives 50 / 4.0 = 12.5 h, or 45000 seconds. That formats as "0 days, 12h,
            // 30m, 0s" and returns " 12h 30m".
            float hoursToFull = (remaining / (Float.parseFloat(String.valueOf(voltage)) / 1000.0f)) * 1.0f;
            // A float of Infinity casts to Integer.MAX_VALUE seconds
            // here.
            calendar.add(Calendar.SECOND, (int) (hoursToFull * 60.0f * 60.0f));
            Date fullTime = calendar.getTime();
            Intrinsics.checkNotNullExpressionValue(fullTime, "getTime(...)");
            String duration = formatDuration(now, fullTime);
            // "0 days, 10h, 0m, 0s" splits into "0 days", " 10h", " 0m" and " 0s". The first
            // branch then returns " 10h 0m", and the caller trims the leading space. From one day
            // on, the days lead and a zero hours or minutes part is left out: "1 days 21h".
            List<String> parts = StringsKt.split(duration, new String[]{","}, false, 0);
            String days = parts.get(0);
            String hours = parts.get(1);
            String minutes = parts.get(2);
            String seconds = parts.get(3);
            if (Intrinsics.areEqual(days, "0 days")) {
                return hours + minutes;
            }
            if (Intrinsics.areEqual(hours, " 0h")) {
                return days + minutes;
            }
            if (Intrinsics.areEqual(minutes, " 0m")) {
                return days + hours;
            }
            return days + hours + minutes;
        } catch (Exception e) {
            return "2h 37m";
        }
    }

    // Rethrows checked reflection exceptions unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and that
        // outer throw is never reached.
        throw (T) thrown;
    }
}
