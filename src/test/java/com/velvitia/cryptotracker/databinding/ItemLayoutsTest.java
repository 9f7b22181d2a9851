package com.velvitia.cryptotracker.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.WatchTop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Item layouts inflated through the app's mapper, as the adapters do, show the values bound to them. */
@RunWith(RobolectricTestRunner.class)
public class ItemLayoutsTest {

    private <T extends ViewDataBinding> T inflate(int layout) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false, null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void screenerRowsShowTheirWatchTop() {
        WatchTop criteria = new WatchTop();
        criteria.name = "Market cap above 1B";
        criteria.type = 5;
        ItemCryptoBinding crypto = inflate(R.layout.item_crypto);
        crypto.setWatchTop(criteria);
        ItemScreenBuilderBinding saved = inflate(R.layout.item_screen_builder);
        saved.setWatchTop(criteria);
        idle();

        assertEquals("Market cap above 1B", crypto.criteria.getText().toString());
        assertNotNull(crypto.option.getDrawable());
        assertSame(crypto.option, crypto.getRoot().findViewById(R.id.option));
        assertEquals("Market cap above 1B", saved.screenBuilderName.getText().toString());
    }

    @Test
    public void oneTimeOfferShowsItsTexts() {
        ItemPurchaseOneTimeBinding binding = inflate(R.layout.item_purchase_one_time);
        binding.setTitleButtonOneTime("Buy once");
        idle();

        assertEquals("Buy once", binding.btnBuy.getText().toString());
        assertSame(binding.oneTimePurchase, binding.btnBuy.getParent());
    }

    @Test
    public void newsSymbolRowShowsNameAndSymbol() {
        ItemSearchNewsBinding binding = inflate(R.layout.item_search_news);
        binding.setName("Bitcoin");
        binding.setSymbol("BTC");
        idle();

        assertEquals("Bitcoin", binding.tvName.getText().toString());
        assertEquals("BTC", binding.tvSymbol.getText().toString());
    }
}
