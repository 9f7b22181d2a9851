/*
 * Robolectric tests of the converter opened from the main screen's shortcut. Amounts are entered
 * by finding a row by its symbol, focusing its field and setting text, and they are checked
 * against the stored BTC, ETH and EUR figures. The tests cover conversion from any row through
 * USD, saving converters and reopening them, and the free limits on added coins and saved
 * converters, which premium lifts. The @After hook turns premium off so it does not carry over to
 * the next test.
 */
package com.velvitia.cryptotracker.fragment;

import static com.velvitia.cryptotracker.AppDriver.click;
import static com.velvitia.cryptotracker.AppDriver.clickTop;
import static com.velvitia.cryptotracker.AppDriver.find;
import static com.velvitia.cryptotracker.AppDriver.texts;
import static com.velvitia.cryptotracker.AppDriver.top;
import static com.velvitia.cryptotracker.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.utils.InAppPurchaseUtils;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 23: the converter from the home shortcut, saved converters, and its free limits. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class ConverterTest {

    // The backend's prices and the euro rate (stubs/backend).
    static final double BTC = 64250, ETH = 3420, EUR = 0.921;

    /**
     * Set by openConverter, which each test calls first.
     */
    private MainActivity main;

    @After
    public void notPremium() {
        InAppPurchaseUtils.setIsPremium(false);
    }

    @Test
    public void convertsAnAmountAndSavesTheConverter() {
        openConverter();
        enter("BTC", "2");
        // 2 BTC at 64,250 gives 128,500 USD.
        waitFor(() -> Math.abs(amount("USD") - 2 * BTC) < 0.01);
        // 128,500 / 3,420 gives about 37.573 ETH.
        assertEquals(2 * BTC / ETH, amount("ETH"), 1e-3);

        save("Two bitcoins");
        // The built-in converter replaces the rows, so BTC is no longer shown.
        clickTop(main, "USD → EUR");
        waitFor(() -> find(top(main).getView(), "EUR") != null && find(top(main).getView(), "BTC") == null);
        clickTop(main, "Two bitcoins");
        // Reopening the saved converter brings back its BTC row and the 2-BTC amount.
        waitFor(() -> find(top(main).getView(), "BTC") != null && Math.abs(amount("USD") - 2 * BTC) < 0.01);
    }

    @Test
    public void aFreeUserKeepsThreeCoinsAndThreeSavedConverters() {
        openConverter();
        // A free user is sent to the purchase screen instead of the coin search.
        clickTop(main, "+ Add coin");
        waitFor(() -> top(main) instanceof PurchaseFragment);
        main.onBackPressed();
        waitFor(() -> top(main) instanceof ConverterFragment);

        // Once this converter is saved, the next save opens the purchase screen instead of the
        // name dialog.
        save("Third");
        AppDriver.clickMenu(main, R.id.action_save);
        waitFor(() -> top(main) instanceof PurchaseFragment);
        main.onBackPressed();
        waitFor(() -> top(main) instanceof ConverterFragment);

        // Premium lifts both limits, allowing a fourth coin and a fourth saved converter.
        InAppPurchaseUtils.setIsPremium(true);
        clickTop(main, "+ Add coin");
        AppDriver.search(main, "solana");
        click(main, "Solana (SOL)");
        waitFor(() -> find(top(main).getView(), "SOL") != null);
        save("Fourth");
    }

    /** Any row can take the amount; the others follow through USD, fiat through its rate. */
    @Test
    public void convertsFromAnyRowAndBetweenFiatCurrencies() {
        openConverter();
        enter("ETH", "10");
        waitFor(() -> Math.abs(amount("USD") - 10 * ETH) < 0.01);
        // 10 ETH is 34,200 USD, and 34,200 / 64,250 gives about 0.5323 BTC.
        assertEquals(10 * ETH / BTC, amount("BTC"), 1e-3);

        clickTop(main, "USD → EUR");
        // The built-in converter shows EUR for one USD, so its amount equals the rate, 0.921.
        waitFor(() -> find(top(main).getView(), "BTC") == null && Math.abs(amount("EUR") - EUR) < 1e-6);
        enter("EUR", "100");
        // 100 EUR converts to 100 / 0.921, about 108.58 USD.
        waitFor(() -> Math.abs(amount("USD") - 100 / EUR) < 0.01);
    }

    private void openConverter() {
        main = AppDriver.start();
        click(main, "Converter");
        waitFor(() -> top(main) instanceof ConverterFragment && find(top(main).getView(), "BTC") != null);
    }

    /** The amount field of the row showing the symbol. */
    private EditText field(String symbol) {
        // The row is the symbol text's grandparent, so this depends on how deep the symbol sits in
        // the row layout.
        View row = (View) find(top(main).getView(), symbol).getParent().getParent();
        return row.findViewById(R.id.tvPrice);
    }

    /** The amount the row shows, NaN while the row isn't shown. */
    private double amount(String symbol) {
        if (find(top(main).getView(), symbol) == null) return Double.NaN;
        // Grouping commas are removed before parsing, so "128,500.00" reads as 128500.0.
        return Double.parseDouble(field(symbol).getText().toString().replace(",", ""));
    }

    private void enter(String symbol, String amount) {
        EditText field = field(symbol);
        // The field is focused first so the entry is made in this row, as a user typing would make
        // it.
        field.requestFocus();
        field.setText(amount);
        AppDriver.idle();
    }

    /** Saves the shown converter under the name and waits for it in the saved list. */
    private void save(String name) {
        // Clears the recorded dialogs so that the wait returns the name dialog this save opens and
        // not an earlier one.
        ShadowDialog.reset();
        AppDriver.clickMenu(main, R.id.action_save);
        AlertDialog dialog = (AlertDialog) waitFor(ShadowDialog::getLatestDialog);
        ((EditText) dialog.findViewById(R.id.edit_text)).setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        List<String> shown = waitFor(() -> texts(top(main).getView()).contains(name) ? texts(top(main).getView()) : null);
        // The name must come directly after the "Saved Converters" heading.
        assertEquals("Saved Converters", shown.get(shown.indexOf(name) - 1));
    }
}
