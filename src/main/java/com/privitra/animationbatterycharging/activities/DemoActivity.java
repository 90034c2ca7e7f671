/*
 * Shows a promotional screen built from a bundled JSON file, which Gson parses into an
 * AdDataResponse held for later clicks. The change-status part supplies the logo, the description
 * and the button text. init fills the views, and onClick uses the same parsed data to open the
 * promoted URL. Skip moves on to MainActivity, and back closes the whole task.
 */
package com.privitra.animationbatterycharging.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.privitra.animationbatterycharging.R;
import com.common.module.model.AdDataResponse;
import com.common.module.model.ChangeStatus;
import com.google.gson.Gson;

import app.binding.DemoActivityBinding;
import listeners.ColorPickListener;
import app.common.JsonFileUtilsKt;

import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

public final class DemoActivity extends BaseActivity<DemoActivityBinding> implements View.OnClickListener {

    private AdDataResponse adDataResponse;

    public DemoActivity() {
        super(DemoBindingInflater.INSTANCE);
    }

    private final void openPlayStore(String urlStr) {
        // A null URL is ignored; otherwise an ACTION_VIEW intent opens it in whatever app handles
        // the link.
        if (urlStr != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(urlStr));
            startActivity(intent);
        }
    }

    private final void navigateToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // The extra tells MainActivity that it was opened from this screen, and finish removes
        // this screen from the back stack.
        intent.putExtra("comeFromDemo", true);
        startActivity(intent);
        finish();
    }

    private final void setUpClickListeners() {
        getBinding().navigate.setOnClickListener(this);
        getBinding().skip.setOnClickListener(this);
    }

    // Splits the button text at "##", dropping trailing empty parts
    private String[] splitButtonText(String buttonText) {
        if (buttonText == null) {
            return null;
        }
        // A limit of 0 means no limit on the number of parts. For example, "Get it##Install##"
        // splits to "Get it", "Install" and an empty string.
        List<String> parts = new Regex("##").split(buttonText, 0);
        ListIterator<String> iterator = parts.listIterator(parts.size());
        while (iterator.hasPrevious()) {
            if (iterator.previous().length() != 0) {
                // After previous(), nextIndex() is the index of the last non-empty part, so adding
                // 1 keeps it and drops only the trailing empties. The example above becomes two
                // parts, and "##" alone gives an empty array.
                return CollectionsKt.take(parts, iterator.nextIndex() + 1).toArray(new String[0]);
            }
        }
        return CollectionsKt.<String>emptyList().toArray(new String[0]);
    }

    private final void init() {
        String demoAds = JsonFileUtilsKt.readJsonFile(this);
        Gson gson = new Gson();
        adDataResponse = gson.fromJson(demoAds, AdDataResponse.class);
        ChangeStatus changeStatus = adDataResponse.getChangeStatus();
        try {
            // Any exception from Glide is printed and setup continues, so the text and clicks are
            // still wired.
            Glide.with(this).load(changeStatus != null ? changeStatus.getAppLogo() : null).into(getBinding().logo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getBinding().description.setText(changeStatus != null ? changeStatus.getDescription() : null);
        String[] twoLines = changeStatus != null ? splitButtonText(changeStatus.getButtonText()) : null;
        // Exactly two parts are needed: "A##B##C" gives three, so the raw text, separators
        // included, goes onto the button.
        boolean isTwoLines = twoLines != null && twoLines.length == 2;
        if (isTwoLines) {
            getBinding().name.setText(twoLines[0]);
            getBinding().navigate.setText(twoLines[1]);
        } else {
            getBinding().navigate.setText(changeStatus != null ? changeStatus.getButtonText() : null);
        }

        setUpClickListeners();


    }

    @Override
    protected ColorPickListener getAdCallback() {
        // Null means this screen registers no ad callback with BaseActivity.
        return null;
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes every activity in this task rather than going back to a previous
        // one.
        finishAffinity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void onClick(View view) {
        if (view != null && view.getId() == R.id.tvNavigate) {
            ChangeStatus changeStatus = adDataResponse.getChangeStatus();
            openPlayStore(changeStatus != null ? changeStatus.getPlayStoreUrl() : null);
        } else if (view != null && view.getId() == R.id.tvSkip) {
            navigateToMain();
        }
    }

}
