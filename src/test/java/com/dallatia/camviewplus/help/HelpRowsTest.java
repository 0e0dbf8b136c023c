package com.dallatia.camviewplus.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dallatia.camviewplus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * What a tap on a Help row does (HelpModel, the listener of the Help list): a help section by its
 * position, or the Google Home page.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpRowsTest {

    @Test
    public void rowsOpenTheirSectionOrTheGoogleHomePage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> rows = Arrays.asList(host.getResources().getStringArray(R.array.help_recycler_values));
        HelpModel model = new HelpModel(host);
        model.setList(rows);

        model.listener.onItemChildClick(null, null, 5);
        Intent ai = shadowOf(host).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), ai.getComponent().getClassName());
        assertEquals(5, ai.getIntExtra("showhelppos", -1));
        assertEquals(host.getString(R.string.HELP_AI), ai.getStringExtra("showhelppage"));

        model.listener.onItemChildClick(null, null, rows.size() - 1);
        Intent home = shadowOf(host).getNextStartedActivity();
        assertEquals(HelpGoogleHomeActivity.class.getName(), home.getComponent().getClassName());
    }
}
