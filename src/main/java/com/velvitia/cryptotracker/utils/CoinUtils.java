/*
 * Formats coin prices, market caps, supplies, percentages and times into display strings, HTML
 * font markup and spans, and builds comparators and watch-request objects for coin lists. Many
 * price formatters read the preferred currency slug and exchange rate from MainPreferences and
 * multiply the value by that rate when the quote is a market average and the coin slug differs
 * from the preferred currency. Currency codes become display symbols through a JSON config
 * mapping, and codes for BTC and ETH are swapped for the Ƀ and Ξ glyphs. Several methods mark a
 * price change by comparing the formatted old and new strings character by character and wrapping
 * everything from the first difference in a font tag. That tag uses the positive or negative
 * color. Every member is static and the constructor is private, so results depend only on
 * arguments, the current preferences and the clock.
 */
package com.velvitia.cryptotracker.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Pair;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.common.SortObject;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.entity.Article;
import com.velvitia.cryptotracker.entity.Coin;
import com.velvitia.cryptotracker.entity.CoinDetail;
import com.velvitia.cryptotracker.entity.CoinExchange;
import com.velvitia.cryptotracker.entity.Summary;
import com.velvitia.cryptotracker.entity.WatchPost;
import com.velvitia.cryptotracker.entity.WatchTop;
import com.velvitia.cryptotracker.log.GLog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class CoinUtils {
	/**
	 * Unit lengths in milliseconds, ordered largest first and matched to timesString by index.
	 * toDuration walks them in this order and stops at the first unit that fits, so reordering
	 * changes its output. A month counts as 30 days and a year as 365.
	 */
	public static final List<Long> times = Arrays.asList(
			TimeUnit.DAYS.toMillis(365),
			TimeUnit.DAYS.toMillis(30),
			TimeUnit.DAYS.toMillis(1),
			TimeUnit.HOURS.toMillis(1),
			TimeUnit.MINUTES.toMillis(1),
			TimeUnit.SECONDS.toMillis(1));
	/**
	 * Singular unit names matching times index for index; toDuration appends "s" when the count is
	 * not 1.
	 */
	public static final List<String> timesString = Arrays.asList("year","month","day","hour","minute","second");

	/**
	 * Hex color written into font tags and parsed by Color.parseColor for the falling or negative
	 * side of each method's comparison.
	 */
	private static final String NEGATIVE_COLOR = "#FF2751";
	/**
	 * Counterpart color for the rising or non-negative side of each comparison.
	 */
	private static final String POSITIVE_COLOR = "#70A800";
	/**
	 * Format template that takes the coin slug as its single %s argument; getLogoURL fills it.
	 */
	private static final String COIN_LOGO_URL = "https://files.coinfeed.example/static/img/coins/64x64/%s.png";
	/**
	 * Same kind of template for exchange icons, filled by getLogoExchangeUrl.
	 */
	private static final String EXCHANGE_LOGO_URL = "https://files.coinfeed.example/exchange-icons/small/%s.jpg";
	/**
	 * Positional template that joins two codes with a slash, e.g. "ETH" and "USDT" give
	 * "ETH/USDT". It is used for watch-request pairs and for non-global coin names.
	 */
	private static final String COIN_EXCHANGE_PAIR_REQUEST_FORMAT = "%1$s/%2$s";

	/**
	 * Private constructor; the class only exposes static helpers.
	 */
	private CoinUtils() {
	}

	/**
	 * Maps a currency code to a display symbol through config_currency.json, which is fetched via
	 * Utils.getJsonConfig on every call. The request is trimmed first, so " EUR " looks up "EUR".
	 * A missing key returns the trimmed code itself, and a JSON parse failure returns the
	 * untrimmed input. A null request fails at trim.
	 */
	public static String getCurrencySymbolMapping(String currencyRequest) {
		String json = Utils.getJsonConfig(BitApplication.getContext(), "config_currency.json");
		String trimmed = currencyRequest.trim();
		try {
			JSONObject obj = new JSONObject(json);
			if (obj.has(trimmed)) {
				return obj.getString(trimmed);
			}
			return trimmed;
		} catch (JSONException e) {
			//do nothing and return default value
		}
		return currencyRequest;
	}

	/**
	 * Returns "$" when the preferred currency is USD, is already "$", or equals the coin slug;
	 * otherwise it defers to the JSON mapping. currency must be non-null.
	 */
	private static String getCurrencySymbolBySlug(String slug, String currency) {
		if (currency.equals("USD") || currency.equals(slug)
				|| currency.equals("$") ) {
			return "$";
		} else {
			return getCurrencySymbolMapping(currency);
		}
	}

	/**
	 * Gives a symbol only for the exact exchange "MarketAverage". Any other value, including ""
	 * and null, yields an empty prefix, so prices quoted on a specific exchange are shown without
	 * a symbol.
	 */
	private static String getCurrencySymbolByExchange(String slug, String exchange, String currency) {
		boolean isGlobal = "MarketAverage".equals(exchange);
		if (isGlobal) {
			return getCurrencySymbolBySlug(slug, currency);
		}
		return "";
	}

	/**
	 * Picks the decimal places by magnitude: above 9,999,999 none (12345678.9 → "12,345,679"),
	 * above 999,999 one (1234567.8 → "1,234,567.8"), otherwise two (1234.5 → "1,234.50").
	 * Locale.US fixes comma grouping and a dot decimal separator whatever the device locale.
	 */
	public static String formatPositiveNumber(double num) {
		if (num > 9999999) {
			return String.format(Locale.US, "%,.0f", num);
		} else if (num > 999999) {
			return String.format(Locale.US, "%,.1f", num);
		} else {
			return String.format(Locale.US, "%,.2f", num);
		}
	}

	/**
	 * Eight decimals with grouping; callers use it for values below 1, e.g. 0.05 → "0.05000000".
	 */
	public static String formatNegativeNumber(double num) {
		return String.format(Locale.US, "%,.8f", num);
	}

	/**
	 * Converts with the stored exchange rate when the quote is global and the preferred currency
	 * differs from the slug. A null exchange counts as "MarketAverage", and "" also counts as
	 * global. Values under 1 get eight decimals and others the magnitude-based precision of
	 * formatPositiveNumber. Example: price 0.5 at rate 2 with preference USD becomes 1.0 and
	 * prints "$1.00".
	 */
	public static String getCoinPrice(String slug, String exchange, double price) {
		String currency = MainPreferences.getCurrencySlug();
		if (exchange == null) {
			exchange = "MarketAverage";
		}
		boolean isGlobal = exchange.equals("MarketAverage") || exchange.equals("");
		if (isGlobal && !currency.equals(slug)) {
			price = price * MainPreferences.getExchangeRate();
		}
		String symbol = getCurrencySymbolByExchange(slug, exchange, currency);
		// The mapping can return the plain code for crypto quote currencies, so these are swapped
		// for glyphs before formatting.
		if (symbol.equals("BTC")) {
			symbol = "Ƀ";
		}
		else if (symbol.equals("ETH")) {
			symbol = "Ξ";
		}
		if (price < 1) {
			if (symbol.equals("$") || symbol.equals("Ƀ") || symbol.equals("Ξ")) {
				return String.format(Locale.US, "%s%s", symbol, formatNegativeNumber(price));
			} else {
				return String.format(Locale.US, "%s%s", symbol, formatNegativeNumber(price));
			}
		} else {
			if (symbol.equals("$") || symbol.equals("Ƀ") || symbol.equals("Ξ")) {
				return String.format(Locale.US, "%s%s", symbol, formatPositiveNumber(price));
			} else {
				return String.format(Locale.US, "%s%s", symbol, formatPositiveNumber(price));			}
		}
	}

	/**
	 * Overview variant keyed on an explicit quote symbol. An empty symbol means the value is in
	 * the base currency, so it is converted unless the preferred currency equals the slug. A
	 * non-empty symbol means the price is already in that quote and it is left as is. The prefix
	 * comes from getCurrency.
	 */
	public static String getCoinPriceOverview(String slug, String exchange, String symbol, double price) {
		String currency = MainPreferences.getCurrencySlug();
		if(symbol.equals("")) {
			if (currency.equals(slug)) {
				currency = "$";
			} else {
				price = price * MainPreferences.getExchangeRate();
			}
		}
		// Uses contains rather than equals, so a mapped value that includes BTC or ETH anywhere is
		// replaced by the glyph.
		String symbolPrice = getCurrency(slug, symbol);
		if (symbolPrice.contains("BTC")) {
			symbolPrice = "Ƀ";
		} else if (symbolPrice.contains("ETH")) {
			symbolPrice = "Ξ";
		}
		if (price < 1) {
			return symbolPrice + formatNegativeNumber(price);
		} else {
			return symbolPrice + formatPositiveNumber(price);
		}
	}

	/**
	 * Applies the same conversion rules as getCoinPriceOverview to both prices, then wraps the
	 * whole formatted price in one font tag. The tag uses the negative color when oldprice is at
	 * least price, so an unchanged price counts as falling, and the positive color otherwise.
	 */
	public static String getCoinPriceHTML(String slug, String exchange, String symbol, double price, double oldprice) {
		String currency = MainPreferences.getCurrencySlug();
		if(symbol.equals("")) {
			if (currency.equals(slug)) {
				currency = "$";
			} else {
				price = price * MainPreferences.getExchangeRate();
				oldprice = oldprice * MainPreferences.getExchangeRate();
			}
		}
		String color;
		if (Double.compare(oldprice, price) >= 0) {
			color = NEGATIVE_COLOR;
		} else {
			color = POSITIVE_COLOR;
		}
		String symbolPrice = getCurrency(slug, symbol);
		if (symbolPrice.contains("BTC")) {
			symbolPrice = "Ƀ";
		} else if (symbolPrice.contains("ETH")) {
			symbolPrice = "Ξ";
		}
		if (price < 1) {
			return "<font color=\"" + color + "\">" + symbolPrice + formatNegativeNumber(price) + "</font>";
		} else {
			return "<font color=\"" + color + "\">" + symbolPrice + formatPositiveNumber(price) + "</font>";
		}
	}

	/**
	 * Returns the display symbol and the converted numeric price instead of a string, leaving
	 * formatting to the caller. A null price returns null. exchange must be non-null because
	 * equals is called on it.
	 */
	public static Pair<String, Double> getCoinPriceWithCurrency(String slug, String exchange, String symbol, Double price) {
		if (price == null) {
			return null;
		}
		String currency = MainPreferences.getCurrencySlug();
		boolean isGlobal = exchange.equals("") || exchange.equals("MarketAverage");
		// Converts only global quotes ("" or "MarketAverage") and only when the preferred currency
		// differs from the slug.
		if (isGlobal && !currency.equals(slug)) {
			float change = MainPreferences.getExchangeRate();
			price = (price * change);
		}
		String currencyDisplay = getCurrency(slug, symbol);
		if (currencyDisplay.contains("BTC")) {
			currencyDisplay = "Ƀ";
		}
		else if (currencyDisplay.contains("ETH")) {
			currencyDisplay = "Ξ";
		}
		return new Pair<>(currencyDisplay, price);
	}

	/**
	 * Chooses the prefix for a price. An empty slug returns the symbol untouched. An empty symbol
	 * gives "$" unless the preferred currency is neither the slug nor USD, in which case the
	 * preferred currency is mapped. A non-empty symbol is mapped directly. Example: slug
	 * "bitcoin", symbol "" and preference "EUR" give the mapping of "EUR".
	 */
	public static String getCurrency(String slug, String symbol) {
		if(TextUtils.isEmpty(slug)) {
			return symbol;
		}
		String currency = "$";
		if (symbol.equals("")==true) {
			if(slug.equals(MainPreferences.getCurrencySlug())== false &&
					MainPreferences.getCurrencySlug().equals("USD") == false) {
				currency = getCurrencySymbolMapping(MainPreferences.getCurrencySlug());
			}
		} else {
			currency = getCurrencySymbolMapping(symbol);
		}
		if (currency.contains("BTC")) {
			currency = "Ƀ";
		}
		else if (currency.contains("ETH")) {
			currency = "Ξ";
		}
		return currency;
	}

	/**
	 * Formats the new price and colors only its changed tail. A zero old price short-circuits to
	 * getCoinPrice, and a zero new price is replaced by the old one so the display never drops to
	 * zero. Both values are converted under the same rule as getCoinPrice, except that only
	 * "MarketAverage" or null counts as global here.
	 */
	public static String getPriceWithChange(String exchange, double new_price, double old_price, String slug) {
		if (old_price == 0) {
			return getCoinPrice(slug, exchange, new_price);
		}
		double price_new = new_price == 0 ? old_price : new_price;
		double price_old = old_price;
		String currency = MainPreferences.getCurrencySlug();
		if (exchange == null) {
			exchange = "MarketAverage";
		}
		boolean isGlobal = exchange.equals("MarketAverage");
		if (isGlobal && !currency.equals(slug)) {
			float change = MainPreferences.getExchangeRate();
			price_new = (price_new * change);
			price_old = (price_old * change);
		}
		String color;
		// Equal prices get the negative color because Double.compare returns 0.
		if (Double.compare(price_old, price_new) >= 0) {
			color = NEGATIVE_COLOR;
		} else {
			color = POSITIVE_COLOR;
		}

		String symbol = getCurrencySymbolByExchange(slug, exchange, currency);

		String price_old_string = "";
		if (price_old < 1) {
			price_old_string += formatNegativeNumber(price_old);
		} else {
			price_old_string += formatPositiveNumber(price_old);
		}
		String price_new_string = "";
		if (price_new < 1) {
			price_new_string += formatNegativeNumber(price_new);
		} else {
			price_new_string += formatPositiveNumber(price_new);
		}
		String color_change =  "<font color=\"" + color + "\">";
		String value = null;
		boolean isChange = false;
		StringBuilder sb = new StringBuilder();
		// Right-pads the shorter string with '0' so both char arrays have the same length; the
		// comparison loop indexes price_old_chars up to the new string's length. Example: "999.00"
		// against "1,000.00" pads the old string to "999.0000".
		if (price_old_string.length() != price_new_string.length()) {
			if (price_old_string.length() < price_new_string.length()) {
				int size = price_new_string.length() - price_old_string.length();
				for (int i = 0; i< size; i++) {
					price_old_string += "0";
				}
			} else {
				int size = price_old_string.length() - price_new_string.length();
				for (int i = 0; i < size; i++) {
					price_new_string += "0";
				}
			}
		}
		char[] price_old_chars = price_old_string.toCharArray();
		char[] price_new_chars = price_new_string.toCharArray();
		int i;
		// Copies the common prefix, opens the font tag at the first differing character, then
		// copies the rest. Example: old "1,234.50" and new "1,235.10" first differ at index 4,
		// giving "1,23<font color=...>5.10</font>" in the positive color.
		for (i = 0; i < price_new_string.length(); i++) {
			if (price_old_chars[i] != price_new_chars[i]) {
				isChange = true;
				sb.append(color_change);
				break;
			}
			sb.append(price_new_chars[i]);
		}
		for (; i < price_new_chars.length; i++) {
			sb.append(price_new_chars[i]);
		}
		// The closing tag is added only when a font tag was opened, so identical strings come back
		// without markup.
		if (isChange)
			sb.append("</font>");
		value = sb.toString();
		if (symbol.equals("BTC")) {
			symbol = "Ƀ";
		}
		else if (symbol.equals("ETH")) {
			symbol = "Ξ";
		}
		// The symbol is a plain prefix outside the colored span.
		if (symbol.equals("$") || symbol.equals("Ƀ") || symbol.equals("Ξ")) {
			return String.format(Locale.US,"%s%s", symbol, value);
		} else {
			return String.format(Locale.US,"%s%s", symbol, value);
		}
	}

	/**
	 * Portfolio variant that always applies the exchange rate, whatever the exchange or slug. It
	 * uses absolute values for the eight-decimal threshold, so small negatives are formatted like
	 * small positives, and it returns the digits with no currency prefix.
	 */
	public static String getPriceWithChangeInPortfolio(String exchange, double new_price, double old_price, String slug) {
		if (old_price == 0) {
			return getCoinPrice(slug, exchange, new_price);
		}
		double price_new = new_price == 0 ? old_price : new_price;
		double price_old = old_price;
		{
			float change = MainPreferences.getExchangeRate();
			price_new = (price_new * change);
			price_old = (price_old * change);
		}
		String color;
		if (Double.compare(price_old, price_new) >= 0) {
			color = NEGATIVE_COLOR;
		} else {
			color = POSITIVE_COLOR;
		}

		String price_old_string = "";
		if (Math.abs(price_old) < 1) {
			price_old_string += formatNegativeNumber(price_old);
		} else {
			price_old_string += formatPositiveNumber(price_old);
		}
		String price_new_string = "";
		if (Math.abs(price_new) < 1) {
			price_new_string += formatNegativeNumber(price_new);
		} else {
			price_new_string += formatPositiveNumber(price_new);
		}
		String color_change =  "<font color=\"" + color + "\">";
		String value = null;
		StringBuilder sb = new StringBuilder();
		if (price_old_string.length() != price_new_string.length()) {
			if (price_old_string.length() < price_new_string.length()) {
				int size = price_new_string.length() - price_old_string.length();
				for (int i = 0; i< size; i++) {
					price_old_string += "0";
				}
			} else {
				int size = price_old_string.length() - price_new_string.length();
				for (int i = 0; i < size; i++) {
					price_new_string += "0";
				}
			}
		}
		char[] price_old_chars = price_old_string.toCharArray();
		char[] price_new_chars = price_new_string.toCharArray();
		int i;
		for (i = 0; i < price_new_string.length(); i++) {
			if (price_old_chars[i] != price_new_chars[i]) {
				sb.append(color_change);
				break;
			}
			sb.append(price_new_chars[i]);
		}
		for (; i < price_new_chars.length; i++) {
			sb.append(price_new_chars[i]);
		}
		sb.append("</font>");
		value = sb.toString();
		return String.format("%s", value);
	}

	/**
	 * Derives the absolute 24h change from the current price and the fractional change p_24h,
	 * taking the price a day ago as new_price/(p_24h + 1). Example: 110 with p_24h 0.10 gives 110
	 * − 100 = 10. Conversion uses isGlobal, so null, "", "Global Average" and "MarketAverage" all
	 * qualify.
	 */
	public static String getChange24h(double new_price, double old_price, double p_24h, String slug, String exchange) {
		String currency = MainPreferences.getCurrencySlug();
		double price = new_price - (new_price/(p_24h + 1));
		if (!currency.equals(slug) && isGlobal(exchange)) {
			price = price * MainPreferences.getExchangeRate();
		}

		String res = "";
		// Magnitudes above 1 use grouped precision. Magnitudes of 1 or less, including negatives
		// between -1 and 1, use eight decimals.
		if (Math.abs(price) > 1) {
			res += formatPositiveNumber(price);
		} else {
			res += formatNegativeNumber(price);
		}
		return res;
	}

	/**
	 * Converts the fractional p_24h to a percentage, e.g. 0.0523 → "5.23%"; a negative value keeps
	 * the minus sign from the formatter.
	 */
	public static String getPercent(double new_price, double old_price, double p_24h) {
		double percent = p_24h * 100;
		String res = "";
		res += formatPositiveNumber(percent);
		res += "%";
		return res;
	}

	/**
	 * Reads the change field that matches the sort's time frame. ONE_WEEK, and any frame not
	 * listed such as SIX_MONTH, use the weekly value. Zero or above selects the positive
	 * background drawable.
	 */
	public static Drawable getColorPercentChange(SortObject sortObject, WatchTop watchTop) {
		CoinTimeFrame coinTimeFrame = sortObject.getCoinTimeFrame();
		double percentageValue = 0;
		switch (coinTimeFrame) {
			case ONE_HOUR:
				percentageValue = watchTop.quote_price_change_1h;
				break;
			case ONE_DAY:
				percentageValue = watchTop.quote_price_change_24h;
				break;
			case ONE_MONTH:
				percentageValue = watchTop.quote_price_change_1m;
				break;
			case ONE_WEEK:
			default:
				percentageValue = watchTop.quote_price_change_1w;
		}

		if (percentageValue >= 0) {
			return BitApplication.getContext().getDrawable(R.drawable.background_positive);
		}
		return BitApplication.getContext().getDrawable(R.drawable.background_negative);
	}

	/**
	 * Converts whenever the preferred currency differs from the slug, with no check of the
	 * exchange. Zero prints as "0.00" rather than with eight decimals; other values below 1 use
	 * eight decimals.
	 */
	public static String getMarketCap(String exchange, String slug, double marketcap) {
		String currency = MainPreferences.getCurrencySlug();
		if (!currency.equals(slug)) {
			marketcap = (marketcap * MainPreferences.getExchangeRate());
		}

		currency = getCurrencySymbolBySlug(slug, currency);
		if (marketcap < 1) {
			if (marketcap == 0) {
				return currency + formatPositiveNumber(marketcap);
			} else {
				return currency + formatNegativeNumber(marketcap);
			}
		} else {
			return currency + formatPositiveNumber(marketcap);
		}
	}

	/**
	 * Overview form that shortens large caps. Above one billion it divides and appends "B"
	 * (2,500,000,000 → "2.50B"), and above one million it appends "M" (1,500,000 → "1.50M").
	 * Exactly 1,000,000,000 lands in the "M" branch as "1,000.00M". exchange must be non-null.
	 */
	public static String getOverviewtMarketCap(String exchange, String slug, double marketcap) {
		String currency = MainPreferences.getCurrencySlug();
		boolean isGlobal = exchange.equals("MarketAverage") || exchange.equals("");
		if (isGlobal && !currency.equals(slug)) {
			marketcap = (marketcap * MainPreferences.getExchangeRate());
		}
		String symbol = getCurrencySymbolBySlug(slug, currency);
		if(symbol.equals("BTC")) {
			symbol = "Ƀ";
		} else if (symbol.equals("ETH")) {
			symbol = "Ξ";
		}
		if (marketcap < 1) {
			if (marketcap == 0) {
				return symbol + formatPositiveNumber(marketcap);
			} else {
				return symbol + formatNegativeNumber(marketcap);
			}
		} else if (marketcap > 1000000000) {
			return symbol + formatPositiveNumber(marketcap/1000000000) + "B";
		} else if (marketcap > 1000000) {
			return symbol + formatPositiveNumber(marketcap/1000000) + "M";
		} else {
			return symbol + formatPositiveNumber(marketcap);
		}
	}

	/**
	 * Logs the slug through GLog before filling the exchange icon template.
	 */
	public static String getLogoExchangeUrl(String slug) {
		GLog.d("Exchange Logo" + slug);
		return String.format(EXCHANGE_LOGO_URL, slug);
	}

	public static String getLogoURL(String slug) {
		return String.format(COIN_LOGO_URL, slug);
	}

	/**
	 * Builds a sparkline chart URL whose date parameter is the local date as "yyyy/MM/dd" followed
	 * by the hour divided by 3, so it changes every three hours; at 14:30 the suffix is "4". A
	 * p_24h above 0 selects the URL colored like POSITIVE_COLOR and anything else the other one. A
	 * null p_24h fails on unboxing.
	 */
	public static String getChartURL(String slug, Double p_24h) {
		Date now = new Date();
		String minute = now.getHours() / 3 + "";
		String pattern = "yyyy/MM/dd";
		String date = new SimpleDateFormat(pattern).format(now) + (minute);
		String result;
		if (p_24h > 0) {
			result = String.format("https://chart.coinfeed.example/v1/sparkline/%s?tf=1d&color=70A800&lineWidth=3.0&date=%s", slug, date);
		} else {
			result = String.format("https://chart.coinfeed.example/v1/sparkline/%s?tf=1d&color=cc0000&lineWidth=3.0&date=%s", slug, date);
		}
		GLog.d(result);
		return result;
	}

	/**
	 * Appends a dot to the rank, e.g. 5 → "5.".
	 */
	public static String getRank(long rank) {
		return rank + ".";
	}

	/**
	 * Treats the double as epoch milliseconds, truncated to long, and renders an abbreviated
	 * relative span against the current clock with no minimum resolution.
	 */
	public static String formatLastUpdated(final double timestamp) {
		Date date = new Date((long) timestamp);
		long currentTimeMillis = System.currentTimeMillis();
		return DateUtils.getRelativeTimeSpanString(date.getTime(), currentTimeMillis, 0, DateUtils.FORMAT_ABBREV_RELATIVE).toString();
	}

	/**
	 * A null date produces an empty string instead of failing.
	 */
	public static String formatLastUpdated(final Date lastUpdated) {
		if (lastUpdated == null) {
			return "";
		}
		long currentTimeMillis = System.currentTimeMillis();
		return DateUtils.getRelativeTimeSpanString(lastUpdated.getTime(), currentTimeMillis, 0, DateUtils.FORMAT_ABBREV_RELATIVE).toString();
	}

	/**
	 * Prefers the article's own display string. Only when that is empty is the article's time
	 * formatted through TimestampConverter, which needs getTime() to be non-null.
	 */
	public static String formatPostTime(Article article) {
		String date = "";
		if (TextUtils.isEmpty(article.getDate_time_display())) {
			Long time = article.getTime().getTime();
			Date timeStamp = new Date(time);
			date = TimestampConverter.toTimestampWithSQLFormat(timeStamp);
		} else {
			date = article.getDate_time_display();
		}

		return date;
	}

	/**
	 * The double is truncated to long milliseconds before formatting.
	 */
	public static String formatPostTime(final double timestamp) {
		Date timeStamp = new Date((long) timestamp);
		return TimestampConverter.toTimestampWithSQLFormat(timeStamp);
	}

	public static String formatPostTime(final Date postTime) {
		return TimestampConverter.toTimestampWithSQLFormat(postTime);
	}

	public static String formatUpdateTime(final Date updateTime) {
		return TimestampConverter.toTimestampWithLocalFormat(updateTime);
	}

	/**
	 * Hides null, empty, "N/A" and "n/a"; any other placeholder spelling such as "NA" is still
	 * shown.
	 */
	public static boolean shouldShow(final String value) {
		if (value == null) {
			return false;
		}
		if (TextUtils.isEmpty(value)) {
			return false;
		}
		if (value.equals("N/A") || value.equals("n/a")) {
			return false;
		}
		return true;
	}

	/**
	 * The newline puts the pair on a second line under the exchange.
	 */
	public static String formatMarketName(final String exchange, final String pair) {
		return exchange + "\n" + pair;
	}

	/**
	 * The cast truncates toward zero, so 1234.99 → "$1,234". The dollar sign is fixed whatever the
	 * preferred currency.
	 */
	public static String formatMarketVolumeMoney(final double money) {
		return String.format(Locale.US, "$%1$,d", (long) money);
	}

	/**
	 * Always prefixes a dollar sign and prints two decimals, with no conversion.
	 */
	public static String formatMarketPrice(final double price) {
		{
			return "$" + String.format(Locale.US, "%1$,.2f", price);
		}
	}

	/**
	 * The prefix is the preferred currency code itself, not a mapped symbol: preference "EUR",
	 * rate 0.9 and price 100 give "EUR90.00".
	 */
	public static String formatMarketPriceOvreview(String slug, final double price) {
		double price_exchange = price;
		String currency = MainPreferences.getCurrencySlug();
		if(!currency.equals(slug)) {
			price_exchange = price * MainPreferences.getExchangeRate();
		}
		return currency + String.format(Locale.US, "%1$,.2f", price_exchange);
	}

	/**
	 * Resolves the symbol and conversion in steps. An empty slug is treated as "USD", and bitcoin
	 * prices show "$" unconverted. When the mapped preference is "BTC" nothing is converted;
	 * otherwise the price is converted unless the mapping equals the slug, which forces "$". Then
	 * USD becomes "$" and codes containing BTC or ETH become glyphs. Example: slug "ethereum",
	 * preference mapped to "€", rate 0.9 and price 2000 give "€1,800.00".
	 */
	public static String formatMarketPricePastPerformance(String slug, final double price) {
		double price_exchange = price;
		String currency = getCurrencySymbolMapping(MainPreferences.getCurrencySlug());
		if(TextUtils.isEmpty(slug)) {
			slug = "USD";
		}
		if (!slug.equals("bitcoin")) {
			if(!currency.equals("BTC")) {
				if(!currency.equals(slug)) {
					price_exchange = price * MainPreferences.getExchangeRate();
				} else {
					currency = "$";
				}
			}
		} else {
			currency = "$";
		}
		if (currency.equals("USD")) currency = "$";
		if (currency.contains("BTC")) {
			currency = "Ƀ";
		}
		else if (currency.contains("ETH")) {
			currency = "Ξ";
		}
		// Values under 1 get eight decimals and all others two; there is no magnitude-based
		// rounding here.
		if (price_exchange < 1)
			return currency + String.format(Locale.US, "%1$,.8f", price_exchange);
		else
			return currency + String.format(Locale.US, "%1$,.2f", price_exchange);
	}

	/**
	 * The input is already a percentage: 12.3 → "12.30%".
	 */
	public static String formatMarketVolumePercent(final double volume) {
		return String.format(Locale.US, "%1$,.2f%%", volume);
	}

	/**
	 * asc compares a to b and otherwise b to a. String.compareTo is case-sensitive, so uppercase
	 * ASCII names sort before lowercase ones.
	 */
	public static Comparator<Coin> getComparatorByName(boolean asc) {
		return (coin, coin1) -> asc ? coin.getName().compareTo(coin1.getName()) : coin1.getName().compareTo(coin.getName());
	}

	/**
	 * Orders by the stored USD price field, not by the converted display price.
	 */
	public static Comparator<Coin> getComparatorByPrice(boolean asc) {
		return (coin, coin1) -> asc ? Double.compare(coin.getUsd(), coin1.getUsd()) : Double.compare(coin1.getUsd(), coin.getUsd());
	}

	/**
	 * Computes each coin's 24h percent from its money field against its usd field. When money is
	 * 0, usd is taken as the current value and the reference is back-derived from p_24h, so the
	 * result equals p_24h × 100: usd 110 and p_24h 0.10 give reference 100 and 10%. Ties return 0,
	 * and asc false flips the sign.
	 */
	public static Comparator<Coin> getComparatorByPercentChange24(boolean asc) {
		return new Comparator<Coin>() {
			@Override
			public int compare(Coin o1, Coin o2) {
				double money_1 = o1.money;
				double usd_1 = o1.getUsd();
				double p_24h_1 = o1.getP_24h();
				if (money_1 == 0) {
					money_1 = usd_1;
					usd_1 = money_1 / (p_24h_1 + 1.0);
				}
				double percent_1 = (money_1 - usd_1) / usd_1 * 100.0;

				double money_2 = o2.money;
				double usd_2 = o2.getUsd();
				double p_24h_2 = o2.getP_24h();
				if (money_2 == 0) {
					money_2 = usd_2;
					usd_2 = money_2 / (p_24h_2 + 1.0);
				}
				double percent_2 = (money_2 - usd_2) / usd_2 * 100.0;
				if (Double.compare(percent_1, percent_2) == 0) {
					return 0;
				}
				if (Double.compare(percent_1, percent_2) > 0) {
					if (asc) {
						return 1;
					} else {
						return -1;
					}
				} else {
					if (asc) {
						return -1;
					} else {
						return 1;
					}
				}
			}
		};
	}

	/**
	 * Sorts by rank ascending through Long.compare.
	 */
	public static Comparator<Coin> getComparatorByRank(boolean asc) {
		return (coin, coin1) -> Long.compare(coin.getRank(), coin1.getRank());
	}

	/**
	 * Orders by market cap, reversed when asc is false.
	 */
	public static Comparator<Coin> getComparatorByCap(boolean asc) {
		return (coin, coin1) -> asc ? Double.compare(coin.getCap(), coin1.getCap()) : Double.compare(coin1.getCap(), coin.getCap());
	}

	/**
	 * Orders by volume, reversed when asc is false.
	 */
	public static Comparator<Coin> getComparatorByVolume(boolean asc) {
		return (coin, coin1) -> asc ? Double.compare(coin.getVlm(), coin1.getVlm()) : Double.compare(coin1.getVlm(), coin.getVlm());
	}

	/**
	 * asc false yields ascending p_24h order and asc true yields descending order.
	 */
	public static Comparator<Coin> getComparatorByPercent(boolean asc) {
		return (coin, coin1) -> {
			double p1 = coin.getP_24h();
			double p2 = coin1.getP_24h();
			if (!asc) {
				return Double.compare(p1, p2);
			} else {
				return Double.compare(p2, p1);
			}
		};
	}

	/**
	 * For each time frame, bitcoin always uses its fiat-based change. Other coins use the
	 * BTC-denominated field when the display currency is "BTC". asc false sorts ascending, as in
	 * getComparatorByPercent. A frame not in the switch leaves both values at 0, and exceptions
	 * while reading fields are swallowed so the pair compares equal.
	 */
	public static Comparator<Coin> getComparatorByPercentAndTimeFrame(boolean asc, CoinTimeFrame coinTimeFrame, String currency) {
		return (coin, coin1) -> {
			try {
				Double p1 = 0d;
				Double p2 = 0d;
				switch (coinTimeFrame) {
					case ONE_HOUR:
						p1 = coin.getSlug().equals("bitcoin") ? Double.valueOf(coin.getP_1h()) : currency.equals("BTC") ? Double.valueOf(coin.getP_1h_btc()) : Double.valueOf(coin.getP_1h());
						p2 = coin1.getSlug().equals("bitcoin") ? Double.valueOf(coin1.getP_1h()) : currency.equals("BTC") ? Double.valueOf(coin1.getP_1h_btc()) : Double.valueOf(coin1.getP_1h());
						break;
					case ONE_DAY:
						p1 = coin.getSlug().equals("bitcoin") ? Double.valueOf(coin.getP_24h()) : currency.equals("BTC") ? Double.valueOf(coin.getP_24h_btc()) : Double.valueOf(coin.getP_24h());
						p2 = coin1.getSlug().equals("bitcoin") ? Double.valueOf(coin1.getP_24h()) : currency.equals("BTC") ? Double.valueOf(coin1.getP_24h_btc()) : Double.valueOf(coin1.getP_24h());
						break;
					case ONE_WEEK:
						p1 = coin.getSlug().equals("bitcoin") ? Double.valueOf(coin.getP_7d()) : currency.equals("BTC") ? Double.valueOf(coin.getP_7d_btc()) : Double.valueOf(coin.getP_7d());
						p2 = coin1.getSlug().equals("bitcoin") ? Double.valueOf(coin1.getP_7d()) : currency.equals("BTC") ? Double.valueOf(coin1.getP_7d_btc()) : Double.valueOf(coin1.getP_7d());
						break;
					case ONE_MONTH:
						p1 = coin.getSlug().equals("bitcoin") ? Double.valueOf(coin.getP_1M()) : currency.equals("BTC") ? Double.valueOf(coin.getP_1M_btc()) : Double.valueOf(coin.getP_1M());
						p2 = coin1.getSlug().equals("bitcoin") ? Double.valueOf(coin1.getP_1M()) : currency.equals("BTC") ? Double.valueOf(coin1.getP_1M_btc()) : Double.valueOf(coin1.getP_1M());
						break;
					case SIX_MONTH:
						p1 = coin.getSlug().equals("bitcoin") ? Double.valueOf(coin.getP_6M()) : currency.equals("BTC") ? Double.valueOf(coin.getP_6M_btc()) : Double.valueOf(coin.getP_6M());
						p2 = coin1.getSlug().equals("bitcoin") ? Double.valueOf(coin1.getP_6M()) : currency.equals("BTC") ? Double.valueOf(coin1.getP_6M_btc()) : Double.valueOf(coin1.getP_6M());
						break;
				}

				if (!asc) {
					return Double.compare(p1, p2);
				} else {
					return Double.compare(p2, p1);
				}
			} catch (Exception ex) {

			}
			return 0;
		};
	}

	/**
	 * Orders ascending by the integer sort field, using subtraction.
	 */
	public static Comparator<Coin> getComparatorByDefault() {
		return (coin, coin1) -> (coin.sort - coin1.sort);
	}

	/**
	 * Global watch request: exchange fixed to "MarketAverage" and no pair.
	 */
	public static WatchPost makeWatchPost(String slug) {
		WatchPost watchPost = new WatchPost();
		watchPost.exchange = "MarketAverage";
		watchPost.slug = slug;
		return watchPost;
	}

	/**
	 * A missing or global exchange becomes "MarketAverage" with no pair. For a specific exchange,
	 * a pair that already contains "/" is sent as is; otherwise symbol and pair are joined, e.g.
	 * "BTC" and "USD" → "BTC/USD". A non-null coinExchange on a specific exchange must carry a
	 * non-null pair.
	 */
	public static WatchPost makeWatchPost(final String slug, final CoinExchange coinExchange) {
		WatchPost watchPost = new WatchPost();
		watchPost.slug = slug;
		if(coinExchange==null) {
			watchPost.exchange = "MarketAverage";
		} else if (isGlobal(coinExchange.exchange)) {
			watchPost.exchange = "MarketAverage";
		} else {
			watchPost.exchange = coinExchange.exchange;
			if (coinExchange.pair.contains("/")) {
				watchPost.pair = coinExchange.pair;
			} else {
				watchPost.pair = String.format(COIN_EXCHANGE_PAIR_REQUEST_FORMAT, coinExchange.symbol, coinExchange.pair);
			}
		}
		return watchPost;
	}

	/**
	 * Builds the request the same way as makeWatchPost(slug, coinExchange).
	 */
	public static WatchPost makeWatchPostConverter(final String slug, final CoinExchange coinExchange) {
		WatchPost watchPost = new WatchPost();
		watchPost.slug = slug;
		if(coinExchange==null) {
			watchPost.exchange = "MarketAverage";
		} else if (isGlobal(coinExchange.exchange)) {
			watchPost.exchange = "MarketAverage";
		} else {
			watchPost.exchange = coinExchange.exchange;
			if (coinExchange.pair.contains("/")) {
				watchPost.pair = coinExchange.pair;
			} else {
				watchPost.pair = String.format(COIN_EXCHANGE_PAIR_REQUEST_FORMAT, coinExchange.symbol, coinExchange.pair);
			}
		}
		return watchPost;
	}

	/**
	 * exchange starts as currentMarket and is replaced by "MarketAverage" when it is null, empty
	 * or already that value. Only a specific market gets a pair, built from exchangeFrom and
	 * exchangeTo.
	 */
	public static WatchPost makeWatchPostPortfolioCoin(final String slug, final String exchangeFrom, final String exchangeTo, final String currentMarket) {
		WatchPost watchPost = new WatchPost();
		watchPost.slug = slug;
		watchPost.exchange = currentMarket;
		if(currentMarket == null) {
			watchPost.exchange = "MarketAverage";
		} else if (currentMarket.equals("") || currentMarket.equals("MarketAverage")) {
			watchPost.exchange = "MarketAverage";
		} else {
			watchPost.pair = String.format(COIN_EXCHANGE_PAIR_REQUEST_FORMAT, exchangeFrom, exchangeTo);
		}
		return watchPost;
	}

	/**
	 * The pair decides the mode. An empty or null coinTo forces "MarketAverage" and leaves pair
	 * unset. Otherwise exchange stays currentMarket, even when null, and pair becomes
	 * "coinFrom/coinTo".
	 */
	public static WatchPost makeWatchPost(final String slug, final String coinFrom, String coinTo, final String currentMarket) {
		WatchPost watchPost = new WatchPost();
		watchPost.slug = slug;
		watchPost.exchange = currentMarket;
		if(coinTo == null) {
			coinTo = "";
		}
		if (!coinTo.equals("")) {
			watchPost.pair = String.format(COIN_EXCHANGE_PAIR_REQUEST_FORMAT, coinFrom, coinTo);
		} else {
			watchPost.exchange = "MarketAverage";
		}
		return watchPost;
	}

	/**
	 * Only the exact string "MarketAverage" counts as global here, and it returns the trimmed
	 * name, or "" when name is null. "", null or any real exchange return the "from/to" pair.
	 */
	public static String formatCoinName(final String exchange, final String name, final String from, final String to) {
		boolean isGlobal = "MarketAverage".equals(exchange);

		return isGlobal ? (name != null ? name.trim() : "") : String.format(COIN_EXCHANGE_PAIR_REQUEST_FORMAT, from, to).trim();

	}

	/**
	 * Same rule as formatCoinName, but the global case shows the trimmed base symbol from.
	 */
	public static String formatCoinSymbol(final String exchange, final String name, final String from, final String to) {
		boolean isGlobal = "MarketAverage".equals(exchange);

		return isGlobal ? (from != null ? from.trim() : "") : String.format(COIN_EXCHANGE_PAIR_REQUEST_FORMAT, from, to).trim();

	}

	/**
	 * A specific exchange, meaning neither "MarketAverage" nor "", shows "from/to". Otherwise the
	 * trimmed symbol is shown, falling back to from when symbol is null.
	 */
	public static String formatCoinNamePortfolio(final String exchange, final String from, final String to, String symbol) {
		// a null exchange is treated as the global average
		String exchangeUsed = exchange;

		if(exchangeUsed == null) {
			exchangeUsed = "MarketAverage";
		}

		if(symbol == null) {
			symbol = from;
		}

		return  !exchangeUsed.equals("MarketAverage") && !exchangeUsed.equals("") ? String.format(COIN_EXCHANGE_PAIR_REQUEST_FORMAT, from, to).trim() : symbol.trim();
	}

	/**
	 * null, "" and "MarketAverage" all become "Global Average"; any other value is returned
	 * unchanged.
	 */
	public static String formatExchange(final String exchange) {
		String exchangePrivate = exchange;
		if(exchangePrivate==null) {
			exchangePrivate = "";
		}
		if(exchangePrivate.equals("")) {
			exchangePrivate = "MarketAverage";
		}
		boolean isGlobal = "MarketAverage".equals(exchangePrivate);
		return isGlobal ? "Global Average" : exchange;
	}

	/**
	 * Uses the same mapping as formatExchange.
	 */
	public static String formatExchangeShort(final String exchange) {
		String exchangePrivate = exchange;
		if(exchangePrivate==null) {
			exchangePrivate = "";
		}
		if(exchangePrivate.equals("")) {
			exchangePrivate = "MarketAverage";
		}
		boolean isGlobal = "MarketAverage".equals(exchangePrivate);
		return isGlobal ? "Global Average" : exchange;
	}

	/**
	 * A null symbol returns "" before any work. The rate is applied whenever symbol differs from
	 * the preferred currency code, and the result has no prefix.
	 */
	public static String getPrice(double price, String symbol) {
		if (symbol == null) {
			return "";
		}
		float change = MainPreferences.getExchangeRate();
		if (!symbol.equals(MainPreferences.getCurrencySlug())) {
			price = (price * change);
		}

		if (price < 1) {
			return formatNegativeNumber(price);
		} else {
			return formatPositiveNumber(price);
		}
	}

	/**
	 * A null price returns the literal "BTC". Parsing uses Double.valueOf, so a non-numeric string
	 * throws NumberFormatException, and symbol must be non-null.
	 */
	public static String getPrice(String price, String symbol) {
		if (price == null) {
			return "BTC";
		}
		double data = Double.valueOf(price);
		float change = MainPreferences.getExchangeRate();
		if (!symbol.equals(MainPreferences.getCurrencySlug())) {
			data = data * change;
		}

		if (data < 1) {
			return  formatNegativeNumber(data);
		} else {
			return  formatPositiveNumber(data);
		}
	}

	/**
	 * The title matches the field getMaxSupply will show: "Max Supply" when a max-supply string is
	 * present, otherwise "Avail Supply". A null detail returns "".
	 */
	public static String getSupplyTitle(CoinDetail coinDetail, String symbol) {
		if (coinDetail == null) {
			return "";
		}
		String title = "";
		String maxsupply = coinDetail.getMax_supply();
		if(!TextUtils.isEmpty(maxsupply)) {
			title = "Max Supply";
		} else {
			title = "Avail Supply";
		}
		return title;
	}

	/**
	 * Falls back to the available supply when max supply is empty, and returns the literal "BTC"
	 * if that is null too. Unparseable text becomes 0 and prints as symbol plus "0.00000000".
	 * Scaling matches getOverviewtMarketCap, e.g. 21,000,000 → "21.00M".
	 */
	public static String getMaxSupply(CoinDetail coinDetail, String symbol) {
		if (coinDetail == null) {
			return "";
		}
		String res = "";
		String maxsupply = coinDetail.getMax_supply();
		if(TextUtils.isEmpty(maxsupply)) {
			maxsupply = coinDetail.getAvailSupply();
		}
		if (maxsupply == null) {
			return "BTC";
		}
		double data = 0;
		try {
			data = Double.valueOf(maxsupply);
		} catch (Exception e) {
			data = 0;
		}
		if (data < 1) {
			res = symbol + formatNegativeNumber(data);
		} else if (data > 1000000000) {
			res = symbol + formatPositiveNumber(data/1000000000) + "B";
		} else if (data > 1000000) {
			res = symbol + formatPositiveNumber(data/1000000) + "M";
		} else {
			res = symbol + formatPositiveNumber(data);
		}

		return res;
	}

	/**
	 * Uses the same parsing and B/M scaling for circulating supply. A null value gives "BTC" and
	 * unparseable text gives zero.
	 */
	public static String getCirculating(String circulating, String symbol) {
		if (circulating == null) {
			return "BTC";
		}
		double data = 0;
		try {
			data = Double.valueOf(circulating);
		} catch (Exception e) {
			data = 0;
		}
		String res = "";
		if (data < 1) {
			res = symbol + formatNegativeNumber(data);
		} else if (data > 1000000000) {
			res = symbol + formatPositiveNumber(data/1000000000) + "B";
		} else if (data > 1000000) {
			res = symbol + formatPositiveNumber(data/1000000) + "M";
		} else {
			res = symbol + formatPositiveNumber(data);
		}
		return res;
	}

	/**
	 * graphTitle is a format string with one %s, which receives the localized label. Types missing
	 * from the switch, including 3, keep the month label.
	 */
	public static String formatTitleByGraphType(final String graphTitle, final int graphType) {
		int title = R.string.coin_detail_charts_type_month_display;
		switch (graphType) {
			case 1:
				title = R.string.coin_detail_charts_type_day_display;
				break;
			case 2:
				title = R.string.coin_detail_charts_type_week_display;
				break;
			case 4:
				title = R.string.coin_detail_charts_type_season_display;
				break;
			case 5:
				title = R.string.coin_detail_charts_type_year_display;
				break;
			case 6:
				title = R.string.coin_detail_charts_type_this_year_display;
				break;
			case 7:
				title = R.string.coin_detail_charts_type_all_display;
				break;
			case 8:
				title = R.string.coin_detail_charts_type_two_years;
				break;
			case 9:
				title = R.string.coin_detail_charts_type_six_hours;
				break;
			case 10:
				title = R.string.coin_detail_charts_type_5M_display;
				break;
			case 11:
				title = R.string.coin_detail_charts_type_15M_display;
				break;
			case 12:
				title = R.string.coin_detail_charts_type_30M_display;
				break;
			case 13:
				title = R.string.coin_detail_charts_type_1H_display;
				break;
			case 14:
				title = R.string.coin_detail_charts_type_1D_display;
				break;
			case 15:
				title = R.string.coin_detail_charts_type_1W_display;
				break;
		}
		return String.format(graphTitle,BitApplication.getInstance().getString(title));
	}

	/**
	 * Builds "symbol value [percent%]" in one color. The price is converted when the preferred
	 * currency differs from the slug, then multiplied by the fractional percent to get the
	 * absolute change. Example: price 200 and percent 0.05 with USD give "$10.00 [5.00%]".
	 */
	public static String formatChangePercent(final String slug, double price, double percent) {
		// value, percent
		float change = MainPreferences.getExchangeRate();
		String currency = "%1$s [%2$s%%]";
		String currency_global = MainPreferences.getCurrencySlug();
		{
			{
				if(!currency_global.equals(slug)) {
					price = price * change;
				}
			}
			currency = getCurrencySymbolBySlug(slug, currency_global) + currency;
		}
		price = price * percent;
		String price_string = "";
		// The absolute-value threshold keeps small negative changes at eight decimals.
		if (Math.abs(price) < 1) {
			price_string += formatNegativeNumber(price);
		} else {
			price_string += formatPositiveNumber(price);
		}
		double percents = percent * 100;
		String percent_string = String.format(Locale.US, "%1$,.2f", percents);
		String string = "";

		{
			string += "<font color=\"";
			// The color follows the sign of the percent, and zero counts as positive.
			if (percents >= 0) {
				string += POSITIVE_COLOR;
			} else {
				string += NEGATIVE_COLOR;
			}
			string += "\">";
		}
		string += String.format(currency, price_string, percent_string);
		string += "</font>";
		return string;
	}

	/**
	 * Shows the percent only: 0.0523 → "5.23%" in the positive color, and negatives in the
	 * negative color.
	 */
	public static String formatChangePercentOverview(final String slug, double price, double percent) {
		double percents = percent * 100;
		String percent_string = String.format(Locale.US, "%1$,.2f", percents);
		String string = "";

		{
			string += "<font color=\"";
			if (percents >= 0) {
				string += POSITIVE_COLOR;
			} else {
				string += NEGATIVE_COLOR;
			}
			string += "\">";
		}
		string += percent_string + "%";
		string += "</font>";
		return string;
	}

	/**
	 * Same calculation as getPercent: the fraction times 100 with a "%" suffix.
	 */
	public static String percent24hListCoin(double new_price, double old_price, double p_24h) {
		double percent = p_24h * 100;
		String res = "";
		res += formatPositiveNumber(percent);
		res += "%";
		return res;
	}

	/**
	 * A zero new price falls back to old_price before the 24h change is derived as new_price −
	 * new_price/(p_24h + 1). Conversion applies whenever the preferred currency differs from the
	 * slug, with no exchange check.
	 */
	public static String change24hListCoin(double new_price, double old_price, double p_24h, String slug) {
		if (new_price == 0) {
			new_price = old_price;
		}
		double price = new_price - (new_price/(p_24h + 1));

		double change = MainPreferences.getExchangeRate();
		String currency_global = MainPreferences.getCurrencySlug();
		String res = "";
		{
			{
				if(!currency_global.equals(slug)) {
					price = price * change;
				}
			}
		}

		if (Math.abs(price) > 1) {
			res += formatPositiveNumber(price);
		} else {
			res += formatNegativeNumber(price);
		}
		return res;
	}

	/**
	 * List-row form of getPriceWithChange. A zero new price is not substituted, and the global
	 * test uses isGlobal, so null, "" and "Global Average" are converted as well. The symbol still
	 * comes from getCurrencySymbolByExchange, which only recognises "MarketAverage".
	 */
	public static String getPriceWithChangeListCoin(String exchange, double new_price, double old_price, String slug, double p_24h) {
		if (old_price == 0) {
			return getCoinPrice(slug, exchange, new_price);
		}
		double price_new = new_price;
		double price_old = old_price;
		String currency = MainPreferences.getCurrencySlug();
		if (isGlobal(exchange) && !currency.equals(slug)) {
			float change = MainPreferences.getExchangeRate();
			price_new = (price_new * change);
			price_old = (price_old * change);
		}
		String color;
		if (Double.compare(price_old, price_new) >= 0) {
			color = NEGATIVE_COLOR;
		} else {
			color = POSITIVE_COLOR;
		}
		String symbol = getCurrencySymbolByExchange(slug, exchange, currency);
		String price_old_string = "";
		if (price_old < 1) {
			price_old_string += formatNegativeNumber(price_old);
		} else {
			price_old_string += formatPositiveNumber(price_old);
		}
		String price_new_string = "";
		if (price_new < 1) {
			price_new_string += formatNegativeNumber(price_new);
		} else {
			price_new_string += formatPositiveNumber(price_new);
		}
		String color_change =  "<font color=\"" + color + "\">";
		String value = null;
		boolean isChange = false;
		StringBuilder sb = new StringBuilder();
		if (price_old_string.length() != price_new_string.length()) {
			if (price_old_string.length() < price_new_string.length()) {
				int size = price_new_string.length() - price_old_string.length();
				for (int i = 0; i< size; i++) {
					price_old_string += "0";
				}
			} else {
				int size = price_old_string.length() - price_new_string.length();
				for (int i = 0; i < size; i++) {
					price_new_string += "0";
				}
			}
		}
		char[] price_old_chars = price_old_string.toCharArray();
		char[] price_new_chars = price_new_string.toCharArray();
		int i;
		for (i = 0; i < price_new_string.length(); i++) {
			if (price_old_chars[i] != price_new_chars[i]) {
				isChange = true;
				sb.append(color_change);
				break;
			}
			sb.append(price_new_chars[i]);
		}
		for (; i < price_new_chars.length; i++) {
			sb.append(price_new_chars[i]);
		}
		if (isChange)
			sb.append("</font>");
		value = sb.toString();
		if (symbol.equals("BTC")) {
			symbol = "Ƀ";
		}
		else if (symbol.equals("ETH")) {
			symbol = "Ξ";
		}
		if (symbol.equals("$") || symbol.equals("Ƀ") || symbol.equals("Ξ")) {
			return String.format("%s%s", symbol, value);
		} else {
			return String.format("%s%s", symbol, value);
		}
	}

	/**
	 * Returns a spannable price whose integer part, up to the first dot or the whole string, is
	 * drawn at twice the size, with the entire string in one color. The color is negative when
	 * newPrice is at least price, and no currency prefix is added.
	 */
	public static SpannableString getCoinDetailPrice(String symbol, Double price, Double newPrice) {
		String priceDisplay = "";
		if (price > 1.0) {
			priceDisplay = formatPositiveNumber(price);
		} else {
			priceDisplay = formatNegativeNumber(price);
		}
		String newPriceDisplay = "";
		if (newPrice > 1) {
			newPriceDisplay = formatPositiveNumber(newPrice);
		} else {
			newPriceDisplay = formatNegativeNumber(newPrice);
		}

		if (priceDisplay.length() < newPriceDisplay.length()) {
			for (int i = 0; i < newPriceDisplay.length() - priceDisplay.length(); i++) {
				priceDisplay += "0";
			}
		} else {
			for (int i = 0; i < priceDisplay.length() - newPriceDisplay.length(); i++) {
				newPriceDisplay += "0";
			}
		}
		SpannableString spannableString = new SpannableString(priceDisplay);
		// Without a dot, as for values above 9,999,999 formatted with no decimals, the size span
		// covers the whole string.
		int indexDot = priceDisplay.indexOf(".");
		spannableString.setSpan(new RelativeSizeSpan(2f), 0,indexDot == -1 ? priceDisplay.length() : indexDot, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // set size
		String color = "";
		if (Double.compare(newPrice, price) >= 0) {
			color = NEGATIVE_COLOR;
		} else {
			color = POSITIVE_COLOR;
		}
		spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0,priceDisplay.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableString;
	}

	/**
	 * Produces HTML with a small currency symbol, a big integer part and small decimals, coloring
	 * from the first character where price and newPrice differ. If nothing differs, the index
	 * resets to 0, so the whole integer part and all decimals are colored.
	 */
	public static String getCoinDetailPriceHtml(String symbol, Double price, Double newPrice) {
		String priceDisplay = "";
		if (price > 1.0) {
			priceDisplay = formatPositiveNumber(price);
		} else {
			priceDisplay = formatNegativeNumber(price);
		}
		String newPriceDisplay = "";
		if (newPrice > 1) {
			newPriceDisplay = formatPositiveNumber(newPrice);
		} else {
			newPriceDisplay = formatNegativeNumber(newPrice);
		}

		if (priceDisplay.length() < newPriceDisplay.length()) {
			for (int i = 0; i < newPriceDisplay.length() - priceDisplay.length(); i++) {
				priceDisplay += "0";
			}
		} else {
			for (int i = 0, size = priceDisplay.length() - newPriceDisplay.length(); i < size; i++) {
				newPriceDisplay += "0";
			}
		}
		String color = "";
		if (Double.compare(newPrice, price) >= 0) {
			color = NEGATIVE_COLOR;
		} else {
			color = POSITIVE_COLOR;
		}
		int index = 0;
		for(index = 0; index < priceDisplay.length(); index ++) {
			if (priceDisplay.charAt(index) != newPriceDisplay.charAt(index)) {
				break;
			}
		}
		if (index == priceDisplay.length()) {
			index = 0;
		}
		String first = "";
		String end = "";
		String dot = ".";
		int indexDot = priceDisplay.indexOf(".");
		String part1 = indexDot == -1?  priceDisplay.substring(0, priceDisplay.length()) : priceDisplay.substring(0, indexDot);
		String part2 = indexDot == -1?  "" : priceDisplay.substring(indexDot + 1, priceDisplay.length());
		String symbolPrice = "";
		if (symbol.contains("BTC")) {
			symbolPrice = "Ƀ";
		} else if (symbol.contains("ETH")) {
			symbolPrice = "Ξ";
		} else {
			symbolPrice = getCurrencySymbolMapping(symbol);
		}
		// An empty mapping result and "$" both end up as "$".
		if(symbolPrice.equals("") || symbolPrice.equals("$")) {
			symbolPrice = "$";
		}
		// Used when the difference falls in the integer part or there is no dot. The unchanged
		// integer prefix stays plain, and the rest of the integer plus all decimals go inside the
		// font tag.
		if (index < indexDot || indexDot == -1) {
			part1 = priceDisplay.substring(0, index);
			end = priceDisplay.substring(index, indexDot == -1 ? priceDisplay.length() : indexDot);
			first = "<small>" + symbolPrice + "</small><big>" + part1 + "</big><font color=\"" + color + "\"><big>" + end + "</big>";
			first += part2.equals("")? "" : ".<small>";
			first += part2 + "</small></font>";
		} else {
			// Used when the difference falls in the decimals; the index is shifted to an offset
			// inside part2. Example: "1,234.50" against "1,234.57" differ at index 7 with the dot
			// at 5, giving offset 1, so "5" stays plain and "0" is colored.
			index = index - indexDot;
			index = index - 1;
			if (index < 0) {
				index = 0;
			}
			// Substring failures are swallowed and leave first empty, so the method then returns
			// "".
			try {
				String part3 = part2.substring(0, index);
				end = part2.substring(index, part2.length());
				first = "<small>" + symbolPrice + "</small><big>" + part1 + "</big>";
				first += part1.length() == priceDisplay.length()? "" : dot;
				first += "<small>" + part3 + "<font color=\"" + color + "\">" + end + "</font></small>";
			} catch (Exception ex) {

			}
		}
		return first;
	}

	/**
	 * Builds a colored percent followed by a label chosen from timeFrame.type, using "LAST 24H"
	 * for any other type. The percent is (price − newPrice) × 100 / newPrice, so price 105 and
	 * newPrice 100 give "5.00%". Only a positive percent prints without a minus, and the color is
	 * negative when newPrice is at least price.
	 */
	public static String getPercentChangeAndTime(TimeFrame timeFrame, Double price, Double newPrice) {
		String time;
		String color = "";
		if (Double.compare(newPrice, price) >= 0) {
			color = NEGATIVE_COLOR;
		} else {
			color = POSITIVE_COLOR;
		}
		switch (timeFrame.type) {
			case 0:
				time = "TODAY";
				break;
			case 1:
				time = "PAST WEEK";
				break;
			case 2:
				time = "PAST MONTH";
				break;
			case 3:
				time = "PAST 3M";
				break;
			case 4:
				time = "PAST 1Y";
				break;
			case 5:
				time = "THIS YEAR";
				break;
			case 6:
				time = "FROM BEGINNING";
				break;
			case 7:
				time = "PAST 2Y";
				break;
			case 8:
				time = "LAST 6H";
				break;
			default:
				time = "LAST 24H";
				break;
		}

		double value = (price-newPrice);
		double percent = (value*100)/newPrice;
		if (Math.abs(value) > 1) {
			String priceDisplay = formatPositiveNumber(Math.abs(value));
		} else {
			String priceDisplay = formatNegativeNumber(Math.abs(value));
		}
		String percentDisplay = formatPositiveNumber(Math.abs(percent));
		String string = "";
		string += "<font color=\"" + color + "\">";
		string += percent > 0? "" + percentDisplay : "-" + percentDisplay;
		string += "%";
		string += "</font> " + time;
		return string;
	}

	/**
	 * Returns the symbol prefix, then the unchanged leading characters uncolored, then the rest in
	 * a font tag followed by a space. Identical strings reset the index to 0, so everything is
	 * colored.
	 */
	public static String getCoinOverviewPrice(String symbol, Double price, Double newPrice) {
		String priceDisplay = "";
		if (price > 1.0) {
			priceDisplay = formatPositiveNumber(price);
		} else {
			priceDisplay = formatNegativeNumber(price);
		}
		String newPriceDisplay = "";
		if (newPrice > 1) {
			newPriceDisplay = formatPositiveNumber(newPrice);
		} else {
			newPriceDisplay = formatNegativeNumber(newPrice);
		}

		if (priceDisplay.length() < newPriceDisplay.length()) {
			for (int i = 0; i < newPriceDisplay.length() - priceDisplay.length(); i++) {
				priceDisplay += "0";
			}
		} else {
			for (int i = 0; i < priceDisplay.length() - newPriceDisplay.length(); i++) {
				newPriceDisplay += "0";
			}
		}
		String color = "";
		if (Double.compare(newPrice, price) >= 0) {
			color = NEGATIVE_COLOR;
		} else {
			color = POSITIVE_COLOR;
		}
		int index = 0;
		for (index = 0; index < priceDisplay.length(); index++) {
			// The per-character try swallows index errors when newPriceDisplay is shorter, and the
			// loop keeps going.
			try {
				if (priceDisplay.charAt(index) != newPriceDisplay.charAt(index)) {
					break;
				}
			} catch (Exception ex) {

			}
		}
		if (index == priceDisplay.length()) {
			index = 0;
		}
		String first = priceDisplay.substring(0, index);
		String second = priceDisplay.substring(index, priceDisplay.length());
		String symbolPrice = "";
		if (symbol.contains("BTC")) {
			symbolPrice = "Ƀ";
		} else if (symbol.contains("ETH")) {
			symbolPrice = "Ξ";
		} else {
			symbolPrice = getCurrencySymbolMapping(symbol);
		}
		String display = symbolPrice + first + "<font color=\"" + color + "\">" + second + "</font> ";
		return display;
	}

	/**
	 * Same percent and color rules as getPercentChangeAndTime, without the time label.
	 */
	public static String getCoinOverviewChangePercent(Double price, Double newPrice) {
		String color = "";
		if (Double.compare(newPrice, price) >= 0) {
			color = NEGATIVE_COLOR;
		} else {
			color = POSITIVE_COLOR;
		}

		double value = (price-newPrice);
		double percent = (value*100)/newPrice;
		String percentDisplay = formatPositiveNumber(Math.abs(percent));
		String string = "";
		string += "<font color=\"" + color + "\">";
		string += percent > 0? "" + percentDisplay : "-" + percentDisplay;
		string += "%";
		string += "</font> ";
		return string;
	}

	/**
	 * Magnitudes above 1 use formatPositiveNumber, so -5 → "-5.00"; otherwise eight decimals.
	 */
	public static String formatPrice(double out) {
		if (Math.abs(out) > 1) {
			return formatPositiveNumber(out);
		} else {
			return formatNegativeNumber(out);
		}
	}

	/**
	 * Two decimals with no grouping: 1234.567 → "1234.57".
	 */
	public static String format2number(double value) {
		return String.format(Locale.US,"%.2f",value);
	}

	/**
	 * Returns parsed HTML: the colored value and percent, then the time label and a ▼. percent is
	 * already a percentage, so value 12.5, percent 3.456 and time "24h" give "12.50 (3.46%) 24h▼"
	 * in the positive color.
	 */
	public static Spanned formatPercent(double value, double percent, String time) {
		String string = "";
		string += "<font color=\"";
		if (percent >= 0) {
			string += POSITIVE_COLOR;
		} else {
			string += NEGATIVE_COLOR;
		}
		string += "\">";
		string += formatPrice(value);
		string += String.format(Locale.US," (%s" , format2number(percent)) + "%)</font> " + time + "▼";
		return Html.fromHtml(string);
	}

	/**
	 * Compares the formatted new and old prices and colors new's characters from the first
	 * difference, using the negative color when old is at least new. When the first character
	 * already differs, or nothing differs, the index is 0 and the new price is returned with no
	 * tag.
	 */
	public static String formatHTMLWithPrice(Double new_price, Double old_price) {
		String priceDisplay = "";
		if (Math.abs(new_price) > 1.0) {
			priceDisplay = formatPositiveNumber(new_price);
		} else {
			priceDisplay = formatNegativeNumber(new_price);
		}
		String newPriceDisplay = "";
		if (Math.abs(old_price) > 1) {
			newPriceDisplay = formatPositiveNumber(old_price);
		} else {
			newPriceDisplay = formatNegativeNumber(old_price);
		}

		if (priceDisplay.length() < newPriceDisplay.length()) {
			for (int i = 0; i < newPriceDisplay.length() - priceDisplay.length(); i++) {
				priceDisplay += "0";
			}
		} else {
			for (int i = 0, size = priceDisplay.length() - newPriceDisplay.length(); i < size; i++) {
				newPriceDisplay += "0";
			}
		}
		String color = "";
		if (Double.compare(old_price, new_price) >= 0) {
			color = NEGATIVE_COLOR;
		} else {
			color = POSITIVE_COLOR;
		}
		int index = 0;
		for(index = 0; index < priceDisplay.length(); index ++) {
			if (priceDisplay.charAt(index) != newPriceDisplay.charAt(index)) {
				break;
			}
		}
		if (index == priceDisplay.length()) {
			index = 0;
		}
		String first = "";
		String end = "";
		if (index == 0) {
			first = priceDisplay;
		} else {
			first = priceDisplay.substring(0, index);
			end = priceDisplay.substring(index, priceDisplay.length());
			first = first + "<font color=\"" + color + "\">" + end + "</font> ";
		}
		return first;
	}

	/**
	 * Returns "$" for USD, otherwise the raw preferred currency code.
	 */
	public static String displayCurrency() {
		if(MainPreferences.getCurrencySlug().equals("USD")) {
			return "$";
		} else {
			return MainPreferences.getCurrencySlug();
		}
	}

	/**
	 * Builds the market summary banner. A null summary is replaced by zeros so the banner still
	 * renders. Market cap and volume are multiplied by the exchange rate, and the dominance values
	 * are fractions shown as percentages (0.4567 → "45.67%"). A mapped currency of "USD" is shown
	 * as "$".
	 */
	public static String getSummary(Summary summary) {
		if(summary == null) {
			summary = new Summary();
			summary.setMarket_cap(0.0);
			summary.setVlm_24h(0.0);
			summary.setBtc_vlm_dom(0.0);
			summary.setBtc_cap_dom(0.0);
		}
		String currency = getCurrencySymbolMapping(MainPreferences.getCurrencySlug());
		if(currency.equals("USD")) {
			currency = "$";
		}
		return String.format("Market Cap: <font color=\"#C79B04\">%s</font> / 24h Vol: <font color=\"#C79B04\">%s</font> / BTC Volume Dominance: <font color=\"#C79B04\">%s</font> / BTC MarketCap Dominance: <font color=\"#C79B04\">%s</font>"
				, currency+formatPrice(summary.getMarket_cap() * MainPreferences.getExchangeRate())
				, currency+formatPrice(summary.getVlm_24h() * MainPreferences.getExchangeRate())
				, (format2number(summary.getBtc_vlm_dom() * 100)) + "%"
				, (format2number(summary.getBtc_cap_dom() * 100)) + "%");
	}

	/**
	 * Compares the enum's toString with the given frame name to choose the selected or the plain
	 * border drawable; a null frame counts as ONE_DAY.
	 */
	public static Drawable getBackgroudTimeFrame(CoinTimeFrame coinTimeFrame, String timeFrame) {
		if(coinTimeFrame==null) {
			coinTimeFrame = CoinTimeFrame.ONE_DAY;
		}
		return coinTimeFrame.toString().equals(timeFrame) ? BitApplication.getContext().getDrawable(R.drawable.time_frame_border_selected) : BitApplication.getContext().getDrawable(R.drawable.time_frame_border);
	}

	/**
	 * Uses the article's own icon when present, otherwise a favicon-lookup URL built from the
	 * article URL.
	 */
	public static String getArticalView(Article article) {
		if(!TextUtils.isEmpty(article.getIconUrl())) {
			return article.getIconUrl();
		}
		return "https://www.google.com/s2/favicons?domain=" + article.getUrl();
	}

	/**
	 * Treats null or empty, the display label "Global Average" and the request value
	 * "MarketAverage" as global.
	 */
	public static boolean isGlobal(final String exchange) {
		boolean isGlobal =  TextUtils.isEmpty(exchange) || exchange.equals("Global Average")
				|| exchange.equals("MarketAverage");
		return isGlobal;
	}

	/**
	 * With isNeedSend, returns the raw oldPrice through string concatenation, e.g. 0.5 → "0.5".
	 * Otherwise oldPrice is formatted with converter precision and its characters are colored from
	 * the first position where they differ from newPrice's. The color is negative when newPrice is
	 * at least oldPrice.
	 */
	public static String getDifferentColor(double oldPrice, double newPrice, boolean isNeedSend) {
		if(isNeedSend) {
			return oldPrice + "";
		}
		String color = "";
		if (Double.compare(newPrice, oldPrice) >= 0) {
			color = NEGATIVE_COLOR;
		} else {
			color = POSITIVE_COLOR;
		}

		String price_old_string = "";
		// Holds newPrice and serves only as the comparison baseline; the output is built from the
		// oldPrice string below.
		price_old_string += formatConverterPositive(newPrice);

		String price_new_string = "";
		price_new_string += formatConverterPositive(oldPrice);

		String color_change =  "<font color=\"" + color + "\">";
		String value = null;
		StringBuilder sb = new StringBuilder();
		if (price_old_string.length() != price_new_string.length()) {
			if (price_old_string.length() < price_new_string.length()) {
				int size = price_new_string.length() - price_old_string.length();
				for (int i = 0; i< size; i++) {
					price_old_string += "0";
				}
			} else {
				int size = price_old_string.length() - price_new_string.length();
				for (int i = 0; i < size; i++) {
					price_new_string += "0";
				}
			}
		}
		char[] price_old_chars = price_old_string.toCharArray();
		char[] price_new_chars = price_new_string.toCharArray();
		int i;
		for (i = 0; i < price_new_string.length(); i++) {
			if (price_old_chars[i] != price_new_chars[i]) {
				sb.append(color_change);
				break;
			}
			sb.append(price_new_chars[i]);
		}
		for (; i < price_new_chars.length; i++) {
			sb.append(price_new_chars[i]);
		}
		sb.append("</font>");
		value = sb.toString();
		return String.format("%s", value);
	}

	/**
	 * decimal -1 gives a rounded integer, and 0 gives the integer with a trailing dot (1234.6 →
	 * "1,235."). Any other value sets the number of decimals, e.g. 2 → "1,234.60". decimal must be
	 * -1 or non-negative for the built pattern to be valid.
	 */
	public static String formatConverter(Double value, int decimal) {
		if (decimal == -1) {
			return String.format(Locale.US,"%,.0f",value);
		}else
		if (decimal == 0) {
			return String.format(Locale.US,"%,.0f",value)+".";
		}
		else {
			String pattern = "%,." + decimal + "f";
			return String.format(Locale.US,pattern,value);
		}
	}

	/**
	 * Values above 1 get three decimals (1234.5 → "1,234.500"), others eight.
	 */
	public static String formatConverterPositive(double value) {
		if (value > 1) {
			return String.format(Locale.US,"%,.3f",value);
		} else {
			return String.format(Locale.US,"%,.8f",value);
		}

	}

	/**
	 * Values above 10 get two decimals, above 1 four (2.5 → "2.5000"), otherwise eight.
	 */
	public static String formatCoinDetailConverter(double value) {
		if (value > 100) {
			return String.format(Locale.US,"%,.2f",value);
		} else if (value > 10) {
			return String.format(Locale.US,"%,.2f",value);
		} else if (value > 1) {
			return String.format(Locale.US,"%,.4f",value);
		} else {
			return String.format(Locale.US,"%,.8f",value);
		}

	}

	/**
	 * Turns an epoch-millisecond timestamp into the largest whole unit elapsed: 90 minutes ago
	 * gives "1 hour ago", 3 days "3 days ago" and 45 days "1 month ago". Less than a second, or a
	 * time in the future, yields "0 seconds ago".
	 */
	public static String toDuration(double timeStamp){

		timeStamp = System.currentTimeMillis() - (long) timeStamp;
		StringBuffer res = new StringBuffer();
		for(int i=0;i< times.size(); i++) {
			Long current = times.get(i);
			long temp = (long)timeStamp / current;
			if(temp>0) {
				res.append(temp).append(" ").append(timesString.get(i)).append(temp != 1 ? "s" : "").append(" ago");
				break;
			}
		}
		if("".equals(res.toString()))
			return "0 seconds ago";
		else {
			return res.toString();
		}
	}

	/**
	 * True when p_24h is zero or positive.
	 */
	public static boolean getColorPercentChange(double new_price, double old_price, double p_24h) {

		double percent = p_24h * 100;
		return percent >= 0;
	}

	/**
	 * Adds the gap between the live value and currentPrice to the 24h change: currentPrice 100,
	 * price 105 and change24h 5 give 10. A zero price falls back to currentPrice, so the result is
	 * change24h.
	 */
	public static double calculateChange24h(double currentPrice, double price, double change24h) {
		double currentValue = (price == 0 ? currentPrice : price);
		return currentValue - currentPrice + change24h;

	}

	/**
	 * Percent change from the start-of-day price, currentPrice − change24h, to the live value.
	 * Example: currentPrice 100, change24h 10 and price 0 give (100 − 90)/90 × 100 ≈ 11.11.
	 */
	private static double calculatePercent(double currentPrice, double price, double change24h) {
		double priceBegin = currentPrice - change24h;
		double currentValue = (price == 0 ? currentPrice : price);
		double percent = (currentValue - priceBegin) / priceBegin * 100;
		return percent;
	}
}
