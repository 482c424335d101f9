package com.syridex.zhaopin.views.dialog;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job intent, part-time resume: the work place picker's districts: at most three, and "全市" (the whole city) excludes single districts. */
public class CityChoiceRulesTest {

    @Test
    public void districtsReplaceTheWholeCityStopAtThreeAndTheLastRemovedBringsItBack() {
        List<Integer> ids = new ArrayList<>(Arrays.asList(0));
        List<String> names = new ArrayList<>(Arrays.asList("全市"));

        assertTrue(CityChoiceDialog.toggleArea(ids, names, 101, "东城区", 3));
        assertEquals(Arrays.asList("东城区"), names);
        assertTrue(CityChoiceDialog.toggleArea(ids, names, 105, "朝阳区", 3));
        assertTrue(CityChoiceDialog.toggleArea(ids, names, 108, "海淀区", 3));
        assertFalse(CityChoiceDialog.toggleArea(ids, names, 102, "西城区", 3));
        assertEquals(Arrays.asList(101, 105, 108), ids);

        // a tapped district is dropped again; with none left the whole city is back
        assertTrue(CityChoiceDialog.toggleArea(ids, names, 105, "朝阳区", 3));
        assertTrue(CityChoiceDialog.toggleArea(ids, names, 101, "东城区", 3));
        assertTrue(CityChoiceDialog.toggleArea(ids, names, 108, "海淀区", 3));
        assertEquals(Arrays.asList(0), ids);
        assertEquals(Arrays.asList("全市"), names);
    }
}
