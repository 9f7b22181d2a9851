/*
 * Supplies a fixed, ordered catalogue of technical-analysis reading links, grouped by topic.
 * getListWikis builds it from scratch on every call. Each group opens with a heading entry created
 * with 0, followed by its entries created with 1, each holding a label, a spaced dash and a link.
 * The class keeps no fields, so the grouping rests only on insertion order, and a caller can
 * change the list it gets without touching later results.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.entity.WikiModel;

import java.util.ArrayList;
import java.util.List;

public class ChartSchoolViewModel {

    /**
     * Returns 84 entries in total, ten headings and 74 linked entries, in the order they are added
     * below. Positions come from that order alone, so inserting or removing a line shifts the
     * index of every later entry. For example, the CHARTS heading sits at index 6 because CONCEPTS
     * at index 0 is followed by five entries.
     */
    public List<WikiModel> getListWikis() {
        // A new ArrayList is made on each call, so the returned list belongs to the caller and the
        // insertion order below is kept as the display order.
        List<WikiModel> list = new ArrayList<>();
        // Headings carry 0 and plain text without a link. Every entry after a heading, up to the
        // next heading, carries 1 and follows the pattern of label, spaced dash and link.
        list.add(new WikiModel(0, "CONCEPTS"));
        list.add(new WikiModel(1, "Breakout - https://en.wikipedia.org/wiki/Breakout_(technical_analysis)"));
        list.add(new WikiModel(1, "Dead cat bounce - https://en.wikipedia.org/wiki/Dead_cat_bounce"));
        list.add(new WikiModel(1, "Dow theory - https://en.wikipedia.org/wiki/Dow_theory"));
        list.add(new WikiModel(1, "Market trend - https://en.wikipedia.org/wiki/Market_trend"));
        list.add(new WikiModel(1, "Elliot wave principle - https://en.wikipedia.org/wiki/Elliott_wave_principle"));

        // The CHARTS heading is at index 6, and its six entries fill indices 7 to 12.
        list.add(new WikiModel(0, "CHARTS"));
        list.add(new WikiModel(1, "Candlestick chart - https://en.wikipedia.org/wiki/Candlestick_chart"));
        list.add(new WikiModel(1, "Chart parttern - https://en.wikipedia.org/wiki/Chart_pattern"));
        list.add(new WikiModel(1, "Open high low close chart - https://en.wikipedia.org/wiki/Open-high-low-close_chart"));
        list.add(new WikiModel(1, "Line chart - https://en.wikipedia.org/wiki/Line_chart"));
        list.add(new WikiModel(1, "Point an figure chart - https://en.wikipedia.org/wiki/Point_and_figure_chart"));
        list.add(new WikiModel(1, "Kagi chart - https://en.wikipedia.org/wiki/Kagi_chart"));

        // The CHART PATTERNS heading is at index 13, followed by ten entries at indices 14 to 23.
        list.add(new WikiModel(0, "CHART PATTERNS"));
        // This link writes its parentheses percent-encoded as %28 and %29, while the Breakout link
        // above uses them raw; both forms occur in the list.
        list.add(new WikiModel(1, "Head and shoulders - https://en.wikipedia.org/wiki/Head_and_shoulders_%28chart_pattern%29"));
        list.add(new WikiModel(1, "Cup and handle - https://en.wikipedia.org/wiki/Cup_and_handle"));
        list.add(new WikiModel(1, "Double top and double bottom - https://en.wikipedia.org/wiki/Double_top_and_double_bottom"));
        list.add(new WikiModel(1, "Triple top and triple bottom - https://en.wikipedia.org/wiki/Triple_top_and_triple_bottom"));
        list.add(new WikiModel(1, "Broadening top - https://en.wikipedia.org/wiki/Broadening_top"));
        list.add(new WikiModel(1, "Price channels - https://en.wikipedia.org/wiki/Price_channels"));
        list.add(new WikiModel(1, "Triangle  - https://en.wikipedia.org/wiki/Triangle_(chart_pattern)"));
        list.add(new WikiModel(1, "Flag and pennant patterns - https://en.wikipedia.org/wiki/Flag_and_pennant_patterns"));
        list.add(new WikiModel(1, "Gap - https://en.wikipedia.org/wiki/Gap_%28chart_pattern%29"));
        list.add(new WikiModel(1, "Island reversal - https://en.wikipedia.org/wiki/Island_reversal"));

        // The CANDLESTICK PATTERNS heading is at index 24, and its twelve entries fill indices 25
        // to 36.
        list.add(new WikiModel(0, "CANDLESTICK PATTERNS"));
        list.add(new WikiModel(1, "Advanced candlestick pattern - https://en.wikipedia.org/wiki/Candlestick_pattern"));
        list.add(new WikiModel(1, "Doji - https://en.wikipedia.org/wiki/Doji"));
        list.add(new WikiModel(1, "Hammer - https://en.wikipedia.org/wiki/Hammer_(candlestick_pattern)"));
        list.add(new WikiModel(1, "Hanging man - https://en.wikipedia.org/wiki/Hanging_man_%28candlestick_pattern%29"));
        list.add(new WikiModel(1, "Inverted hammer - https://en.wikipedia.org/wiki/Inverted_hammer"));
        list.add(new WikiModel(1, "Shooting star - https://en.wikipedia.org/wiki/Shooting_star_(candlestick_pattern)"));
        list.add(new WikiModel(1, "Marubozu - https://en.wikipedia.org/wiki/Marubozu"));
        list.add(new WikiModel(1, "Spinning top - https://en.wikipedia.org/wiki/Spinning_top_(candlestick_pattern)"));
        list.add(new WikiModel(1, "Three white soldiers - https://en.wikipedia.org/wiki/Three_white_soldiers"));
        list.add(new WikiModel(1, "Three black crows - https://en.wikipedia.org/wiki/Three_Black_Crows"));
        list.add(new WikiModel(1, "Morning star - https://en.wikipedia.org/wiki/Morning_star_(candlestick_pattern)"));
        list.add(new WikiModel(1, "Hikkake pattern - https://en.wikipedia.org/wiki/Hikkake_pattern"));

        // The SUPPORT & RESISTANCE heading is at index 37. It is the smallest group, with four
        // entries at indices 38 to 41.
        list.add(new WikiModel(0, "SUPPORT & RESISTANCE INDICATORS"));
        list.add(new WikiModel(1, "Bottom - https://en.wikipedia.org/wiki/Bottom_(technical_analysis)"));
        list.add(new WikiModel(1, "Fibonacci retracement - https://en.wikipedia.org/wiki/Fibonacci_retracement"));
        list.add(new WikiModel(1, "Pivot point (PP) - https://en.wikipedia.org/wiki/"));
        list.add(new WikiModel(1, "Top (technical analysis) - https://en.wikipedia.org/wiki/Top_(technical_analysis) - 3)"));

        // The TREND INDICATORS heading is at index 42. It is the largest group, with 13 entries at
        // indices 43 to 55.
        list.add(new WikiModel(0, "TREND INDICATORS"));
        list.add(new WikiModel(1, "Average directional index (A.D.X.) - https://en.wikipedia.org/wiki/Average_directional_movement_index"));
        list.add(new WikiModel(1, "Commodity channel index (CCI) - https://en.wikipedia.org/wiki/Commodity_channel_index\""));
        list.add(new WikiModel(1, "Detrended price oscillator (DPO) - https://en.wikipedia.org/wiki/Detrended_price_oscillator"));
        list.add(new WikiModel(1, "Know sure thing oscillator (KST) - https://en.wikipedia.org/wiki/KST_oscillator"));
        list.add(new WikiModel(1, "Ichimoku Kink\u014d Hy\u014d\u008d - https://en.wikipedia.org/wiki/Ichimoku_Kink%C5%8D_Hy%C5%8D"));
        list.add(new WikiModel(1, "Moving average convergence/divergence (MACD) - https://en.wikipedia.org/wiki/MACD"));
        list.add(new WikiModel(1, "Mass index - https://en.wikipedia.org/wiki/Mass_index"));
        list.add(new WikiModel(1, "Moving average (MA) - https://en.wikipedia.org/wiki/Moving_average"));
        list.add(new WikiModel(1, "Parabolic SAR (SAR) - https://en.wikipedia.org/wiki/Parabolic_SAR"));
        list.add(new WikiModel(1, "Smart money index (SMI) - https://en.wikipedia.org/wiki/Smart_money_index"));
        list.add(new WikiModel(1, "Trend line - https://en.wikipedia.org/wiki/Trend_line_(technical_analysis)"));
        list.add(new WikiModel(1, "Trix - https://en.wikipedia.org/wiki/Trix_(technical_analysis)"));
        list.add(new WikiModel(1, "Vortex Indicator (VI) - https://en.wikipedia.org/wiki/Vortex_indicator"));

        // The MOMENTUM INDICATORS heading is at index 56, with six entries at indices 57 to 62.
        list.add(new WikiModel(0, "MOMENTUM INDICATORS"));
        list.add(new WikiModel(1, "Money flow index (MFI) - https://en.wikipedia.org/wiki/Money_flow_index"));
        list.add(new WikiModel(1, "Relative strength index (RSI) - https://en.wikipedia.org/wiki/Relative_strength_index"));
        list.add(new WikiModel(1, "Stochastic oscillator - https://en.wikipedia.org/wiki/Stochastic_oscillator"));
        list.add(new WikiModel(1, "True strength index (TSI) - https://en.wikipedia.org/wiki/True_strength_index"));
        list.add(new WikiModel(1, "Ultimate oscillator - https://en.wikipedia.org/wiki/Ultimate_oscillator"));
        // The percent sign in the label appears as %25 in the link, which is the URL encoding of a
        // literal percent sign.
        list.add(new WikiModel(1, "Williams %R (%R) - https://en.wikipedia.org/wiki/Williams_%25R"));

        // The VOLUME INDICATORS heading is at index 63, with seven entries at indices 64 to 70.
        list.add(new WikiModel(0, "VOLUME INDICATORS"));
        list.add(new WikiModel(1, "Accumulation/distribution line - https://en.wikipedia.org/wiki/Accumulation/distribution_index"));
        list.add(new WikiModel(1, "Ease of movement (EMV) - https://en.wikipedia.org/wiki/Ease_of_movement"));
        list.add(new WikiModel(1, "Force index (FI) - https://en.wikipedia.org/wiki/Force_index"));
        list.add(new WikiModel(1, "Negative volume index (NVI) - https://en.wikipedia.org/wiki/Negative_volume_index"));
        list.add(new WikiModel(1, "On-balance volume (OBV) - https://en.wikipedia.org/wiki/On-balance_volume"));
        list.add(new WikiModel(1, "Put/call ratio(PCR) - https://en.wikipedia.org/wiki/Put/call_ratio"));
        // This is the only entry whose link points to a site other than Wikipedia.
        list.add(new WikiModel(1, "Volume at price trend (VPT) - https://www.investopedia.com/terms/v/vptindicator.asp"));

        // The VOLATILITY INDICATORS heading is at index 71, with six entries at indices 72 to 77.
        list.add(new WikiModel(0, "VOLATILITY INDICATORS"));
        list.add(new WikiModel(1, "Average true range (ATR) - https://en.wikipedia.org/wiki/Average_true_range"));
        list.add(new WikiModel(1, "Bollinger Bands (BB) - https://en.wikipedia.org/wiki/Bollinger_Bands"));
        list.add(new WikiModel(1, "Donchian channel - https://en.wikipedia.org/wiki/Donchian_channel"));
        list.add(new WikiModel(1, "Keltner channel - https://en.wikipedia.org/wiki/Keltner_channel"));
        list.add(new WikiModel(1, "CBOE Market Volatility Index (VIX) - https://en.wikipedia.org/wiki/VIX"));
        list.add(new WikiModel(1, "Standard deviation (\u00cf\u0192) - https://en.wikipedia.org/wiki/Standard_deviation"));

        // The OTHER INDICATORS heading is at index 78. Its five entries at indices 79 to 83 end
        // the list, which gives a size of 84.
        list.add(new WikiModel(0, "OTHER INDICATORS"));
        list.add(new WikiModel(1, "Advanced decline line (ADL) - https://en.wikipedia.org/wiki/Advance%E2%80%93decline_line"));
        list.add(new WikiModel(1, "Arms index (TRIN) - https://en.wikipedia.org/wiki/TRIN_(finance)"));
        list.add(new WikiModel(1, "McClellan oscillator - https://en.wikipedia.org/wiki/McClellan_oscillator"));
        list.add(new WikiModel(1, "Coppock curve - https://en.wikipedia.org/wiki/Coppock_curve"));
        list.add(new WikiModel(1, "Ulcer index - https://en.wikipedia.org/wiki/Ulcer_index"));
        // The list is returned without being wrapped, so it stays modifiable. It was built for
        // this call alone, so changes to it never reach another caller.
        return list;
    }

}
