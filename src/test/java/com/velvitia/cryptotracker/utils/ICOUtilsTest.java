package com.velvitia.cryptotracker.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.observers.TestObserver;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Free-token program: a user's details are written to Firestore (ft/{uid}) and read back, the latest save winning. */
@RunWith(RobolectricTestRunner.class)
public class ICOUtilsTest {

    @Test
    public void savedDetailsAreReadBack() {
        ICOUtils ico = ICOUtils.getInstance();
        TestObserver<Boolean> first = ico.saveICOData("uid-ico", "ico@mail.example", "tg_one", "0xabc").test();
        TestObserver<Boolean> second = ico.saveICOData("uid-ico", "ico@mail.example", "tg_two", "0xdef").test();
        shadowOf(Looper.getMainLooper()).idle();
        first.assertValue(true);
        second.assertValue(true);

        TestObserver<Map<String, Object>> read = ico.getICOData("uid-ico").test();
        shadowOf(Looper.getMainLooper()).idle();
        Map<String, Object> data = read.values().get(0);
        assertEquals("tg_two", data.get("tlg"));
        assertEquals("0xdef", data.get("eth"));
        assertEquals("ico@mail.example", data.get("email"));
        assertEquals("uid-ico", data.get("user_id"));
    }
}
