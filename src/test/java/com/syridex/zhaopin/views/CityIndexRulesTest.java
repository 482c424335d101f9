package com.syridex.zhaopin.views;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.syridex.zhaopin.testing.AppRule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** City picker: the pinyin initials cities are sorted and filtered by, and the A–Z index letter under the finger. */
@RunWith(RobolectricTestRunner.class)
public class CityIndexRulesTest {

    @Test
    public void pinyinInitialsComeFromTheLevelOneCharactersAndKeepTheRest() {
        CharacterParser parser = CharacterParser.getInstance();
        assertEquals("qds", parser.getSelling("青岛市"));
        assertEquals("bjs", parser.getSelling("北京市"));
        assertEquals("hzs", parser.getSelling("杭州市"));
        // letters and digits are lower-cased and kept; a level-2 character (圳) has no initial
        assertEquals("a1", parser.getSelling("A1"));
        assertEquals("s圳", parser.getSelling("深圳"));
        assertEquals("", parser.getSelling(null));
    }

    @Test
    public void theIndexLetterFollowsTheFingerAndClampsAtTheEnds() {
        int rows = SideBar.LETTERS.length;
        assertEquals(0, SideBar.letterIndexAt(0, 2700));
        assertEquals(2, SideBar.letterIndexAt(2700f / rows * 2.5f, 2700));
        assertEquals(rows - 1, SideBar.letterIndexAt(5000, 2700));
        assertEquals(0, SideBar.letterIndexAt(-10, 2700));
        assertEquals(0, SideBar.letterIndexAt(100, 0));

        // a touch moving down the bar reports each new letter once, and lifting hides the big letter
        SideBar bar = new SideBar(AppRule.app());
        bar.layout(0, 0, 40, 2700);
        List<String> letters = new ArrayList<>();
        bar.setOnTouchingLetterChangedListener(letters::add);
        android.widget.TextView big = new android.widget.TextView(AppRule.app());
        bar.setTextView(big);
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 20, 20, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 20, 150, 0));
        assertEquals("B", big.getText().toString());
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 20, 150, 0));
        assertEquals(java.util.Arrays.asList("A", "B"), letters);
        assertEquals(View.INVISIBLE, big.getVisibility());
    }
}
