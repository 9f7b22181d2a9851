/*
 * Maps Android layout resources to the binding classes that wrap them, so a caller holding an
 * inflated root view and its layout resource id gets back the matching ViewDataBinding.
 * getDataBinder first turns the resource id into a small internal id (1 to 101) through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of three switch methods by that id's block of
 * fifty, and the chosen case checks the view's tag string before it constructs the binding. The
 * array overload of getDataBinder serves only the five layouts whose binding constructors take a
 * View array. getLayoutId and convertBrIdToString are reverse lookups backed by two nested holder
 * tables, one from tag strings to layout resource ids and one from binding-variable ids to their
 * names. All tables are static and are filled once at class initialisation, so the layout
 * constants, the lookup entries, the switch cases and the tag strings must be kept in step by
 * hand.
 */
package com.velvitia.cryptotracker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.databinding.ActivityExchange2BindingImpl;
import com.velvitia.cryptotracker.databinding.ActivityOptionPortfolioBindingImpl;
import com.velvitia.cryptotracker.databinding.ActivityRecycleBindingImpl;
import com.velvitia.cryptotracker.databinding.ChartSchoolHeaderBindingImpl;
import com.velvitia.cryptotracker.databinding.ChartSchoolItemBindingImpl;
import com.velvitia.cryptotracker.databinding.FragmentAddAlertBindingImpl;
import com.velvitia.cryptotracker.databinding.FragmentAddPortfolioBindingImpl;
import com.velvitia.cryptotracker.databinding.FragmentCoinDetailBindingImpl;
import com.velvitia.cryptotracker.databinding.FragmentCoinOverviewBindingImpl;
import com.velvitia.cryptotracker.databinding.FragmentConverterBindingImpl;
import com.velvitia.cryptotracker.databinding.FragmentCryptoTransactionBindingImpl;
import com.velvitia.cryptotracker.databinding.FragmentEditNamePortfolioBindingImpl;
import com.velvitia.cryptotracker.databinding.FragmentGreedAndFearBindingImpl;
import com.velvitia.cryptotracker.databinding.FragmentHeatmapsBindingImpl;
import com.velvitia.cryptotracker.databinding.FragmentHomeLayoutBindingImpl;
import com.velvitia.cryptotracker.databinding.FragmentNewPortfolioBindingImpl;
import com.velvitia.cryptotracker.databinding.FragmentNewPortfolioExchangeApiBindingImpl;
import com.velvitia.cryptotracker.databinding.FragmentNewsBindingImpl;
import com.velvitia.cryptotracker.databinding.FragmentNewsOnlyBindingImpl;
import com.velvitia.cryptotracker.databinding.FragmentPortfolioBindingImpl;
import com.velvitia.cryptotracker.databinding.FragmentPortfolioFrameBindingImpl;
import com.velvitia.cryptotracker.databinding.FragmentPortfolioWatchOnlyBindingImpl;
import com.velvitia.cryptotracker.databinding.FragmentPurchaseBindingImpl;
import com.velvitia.cryptotracker.databinding.FragmentRecycleBindingImpl;
import com.velvitia.cryptotracker.databinding.FragmentRecyclePullToRefreshBindingImpl;
import com.velvitia.cryptotracker.databinding.FragmentRecycleSearchBindingImpl;
import com.velvitia.cryptotracker.databinding.FragmentVideoBindingImpl;
import com.velvitia.cryptotracker.databinding.FragmentViewPieChartBindingImpl;
import com.velvitia.cryptotracker.databinding.FragmentWatchTopBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemAdsBannerBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemAlertContentBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemAlertDetailBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemAlertHeaderBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemBitxPaymentBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemBuilderBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemCoinBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemCoinConveterBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemCoinEditBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemCoinListBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemCoinPreviewChartBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemCombineCoinBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemConcurrency2BindingImpl;
import com.velvitia.cryptotracker.databinding.ItemConcurrencyBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemConcurrencyFavoriteBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemConcurrencyHeaderBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemConverterAddNewCoinBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemConverterNoteBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemConverterSavedItemBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemConverterSavedTitleBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemConverterSelectedTitleBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemCryptoBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemCryptoBuilderBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemDiscussionBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemEditPortfolioBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemExchangeContentBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemExchangeListBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemExchangeTitle2BindingImpl;
import com.velvitia.cryptotracker.databinding.ItemFeatureBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemFullChartBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemGreedAndFearBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemHeatmapBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemListCoinPreviewChartBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemMarketBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemMarketTitleBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemMoreBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemMoreHeaderBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemNativeAdsBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemNativeAdsNewsBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemNewsBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemNewsHeaderBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemNotePurchaseBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemPortfolioBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemPortfolioHeaderBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemPortfolioNoteBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemPortfolioTransactionBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemPortfolioWatchOnlyBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemPreviewChartCoinBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemPurchaseOneTimeBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemPurchaseTitleBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemRequestNewCoinBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemRestoreBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemScreenBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemScreenBuilderBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemScreenBuilderV2BindingImpl;
import com.velvitia.cryptotracker.databinding.ItemScreenerTitleBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemSearchCoinBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemSearchNewsBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemShortcutBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemShortcutItemBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemShortcutTitleBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemSubBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemTimeFrameBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemTimeFrameFullBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemUpgradeBindingImpl;
import com.velvitia.cryptotracker.databinding.ItemVideoBindingImpl;
import com.velvitia.cryptotracker.databinding.LoadingStateBindingImpl;
import com.velvitia.cryptotracker.databinding.ViewDiscussionBindingImpl;
import com.velvitia.cryptotracker.databinding.ViewExchangeBindingImpl;
import com.velvitia.cryptotracker.databinding.ViewHoldingBindingImpl;
import com.velvitia.cryptotracker.databinding.ViewMarketOverviewBindingImpl;
import com.velvitia.cryptotracker.databinding.ViewNewsCoinBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats any id that is not above zero as an unknown layout and returns
   * null. The 101 constants run without gaps from 1 to 101. Each one's value decides which
   * internalGetViewDataBinding method must hold its case: ids 1 to 50 go to the first, 51 to 100
   * to the second and 101 to the third.
   */
  private static final int LAYOUT_ACTIVITYEXCHANGE2 = 1;

  private static final int LAYOUT_ACTIVITYOPTIONPORTFOLIO = 2;

  private static final int LAYOUT_ACTIVITYRECYCLE = 3;

  private static final int LAYOUT_CHARTSCHOOLHEADER = 4;

  private static final int LAYOUT_CHARTSCHOOLITEM = 5;

  private static final int LAYOUT_FRAGMENTADDALERT = 6;

  private static final int LAYOUT_FRAGMENTADDPORTFOLIO = 7;

  private static final int LAYOUT_FRAGMENTCOINDETAIL = 8;

  private static final int LAYOUT_FRAGMENTCOINOVERVIEW = 9;

  private static final int LAYOUT_FRAGMENTCONVERTER = 10;

  private static final int LAYOUT_FRAGMENTCRYPTOTRANSACTION = 11;

  private static final int LAYOUT_FRAGMENTEDITNAMEPORTFOLIO = 12;

  private static final int LAYOUT_FRAGMENTGREEDANDFEAR = 13;

  private static final int LAYOUT_FRAGMENTHEATMAPS = 14;

  private static final int LAYOUT_FRAGMENTHOMELAYOUT = 15;

  private static final int LAYOUT_FRAGMENTNEWPORTFOLIO = 16;

  private static final int LAYOUT_FRAGMENTNEWPORTFOLIOEXCHANGEAPI = 17;

  private static final int LAYOUT_FRAGMENTNEWS = 18;

  private static final int LAYOUT_FRAGMENTNEWSONLY = 19;

  private static final int LAYOUT_FRAGMENTPORTFOLIO = 20;

  private static final int LAYOUT_FRAGMENTPORTFOLIOFRAME = 21;

  private static final int LAYOUT_FRAGMENTPORTFOLIOWATCHONLY = 22;

  private static final int LAYOUT_FRAGMENTPURCHASE = 23;

  private static final int LAYOUT_FRAGMENTRECYCLE = 24;

  private static final int LAYOUT_FRAGMENTRECYCLEPULLTOREFRESH = 25;

  private static final int LAYOUT_FRAGMENTRECYCLESEARCH = 26;

  private static final int LAYOUT_FRAGMENTVIDEO = 27;

  private static final int LAYOUT_FRAGMENTVIEWPIECHART = 28;

  private static final int LAYOUT_FRAGMENTWATCHTOP = 29;

  private static final int LAYOUT_ITEMADSBANNER = 30;

  private static final int LAYOUT_ITEMALERTCONTENT = 31;

  private static final int LAYOUT_ITEMALERTDETAIL = 32;

  private static final int LAYOUT_ITEMALERTHEADER = 33;

  private static final int LAYOUT_ITEMBITXPAYMENT = 34;

  private static final int LAYOUT_ITEMBUILDER = 35;

  private static final int LAYOUT_ITEMCOIN = 36;

  private static final int LAYOUT_ITEMCOINCONVETER = 37;

  private static final int LAYOUT_ITEMCOINEDIT = 38;

  private static final int LAYOUT_ITEMCOINLIST = 39;

  private static final int LAYOUT_ITEMCOINPREVIEWCHART = 40;

  private static final int LAYOUT_ITEMCOMBINECOIN = 41;

  private static final int LAYOUT_ITEMCONCURRENCY = 42;

  /**
   * LAYOUT_ITEMCONCURRENCY (42) and this constant (43) are separate ids with separate cases and
   * separate binding classes. The lookup table, the tag strings and the switch keep them apart, so
   * a change to one of them does not carry over to the other.
   */
  private static final int LAYOUT_ITEMCONCURRENCY2 = 43;

  private static final int LAYOUT_ITEMCONCURRENCYFAVORITE = 44;

  private static final int LAYOUT_ITEMCONCURRENCYHEADER = 45;

  private static final int LAYOUT_ITEMCONVERTERADDNEWCOIN = 46;

  private static final int LAYOUT_ITEMCONVERTERNOTE = 47;

  private static final int LAYOUT_ITEMCONVERTERSAVEDITEM = 48;

  private static final int LAYOUT_ITEMCONVERTERSAVEDTITLE = 49;

  /**
   * Value 50 is the last id in the first block. (50 - 1) / 50 is 0, so getDataBinder sends it to
   * internalGetViewDataBinding0, whose switch ends with this layout's case.
   */
  private static final int LAYOUT_ITEMCONVERTERSELECTEDTITLE = 50;

  /**
   * Value 51 opens the second block. (51 - 1) / 50 is 1, so this layout's case sits at the top of
   * internalGetViewDataBinding1. Moving a layout across a block boundary means moving its case to
   * the other switch too; otherwise getDataBinder routes it to a switch with no case for it and
   * returns null.
   */
  private static final int LAYOUT_ITEMCRYPTO = 51;

  private static final int LAYOUT_ITEMCRYPTOBUILDER = 52;

  private static final int LAYOUT_ITEMDISCUSSION = 53;

  private static final int LAYOUT_ITEMEDITPORTFOLIO = 54;

  private static final int LAYOUT_ITEMEXCHANGECONTENT = 55;

  private static final int LAYOUT_ITEMEXCHANGELIST = 56;

  private static final int LAYOUT_ITEMEXCHANGETITLE2 = 57;

  private static final int LAYOUT_ITEMFEATURE = 58;

  private static final int LAYOUT_ITEMFULLCHART = 59;

  private static final int LAYOUT_ITEMGREEDANDFEAR = 60;

  private static final int LAYOUT_ITEMHEATMAP = 61;

  private static final int LAYOUT_ITEMLISTCOINPREVIEWCHART = 62;

  private static final int LAYOUT_ITEMMARKET = 63;

  private static final int LAYOUT_ITEMMARKETTITLE = 64;

  private static final int LAYOUT_ITEMMORE = 65;

  private static final int LAYOUT_ITEMMOREHEADER = 66;

  private static final int LAYOUT_ITEMNATIVEADS = 67;

  private static final int LAYOUT_ITEMNATIVEADSNEWS = 68;

  private static final int LAYOUT_ITEMNEWS = 69;

  private static final int LAYOUT_ITEMNEWSHEADER = 70;

  private static final int LAYOUT_ITEMNOTEPURCHASE = 71;

  private static final int LAYOUT_ITEMPORTFOLIO = 72;

  private static final int LAYOUT_ITEMPORTFOLIOHEADER = 73;

  private static final int LAYOUT_ITEMPORTFOLIONOTE = 74;

  private static final int LAYOUT_ITEMPORTFOLIOTRANSACTION = 75;

  private static final int LAYOUT_ITEMPORTFOLIOWATCHONLY = 76;

  private static final int LAYOUT_ITEMPREVIEWCHARTCOIN = 77;

  private static final int LAYOUT_ITEMPURCHASEONETIME = 78;

  private static final int LAYOUT_ITEMPURCHASETITLE = 79;

  private static final int LAYOUT_ITEMREQUESTNEWCOIN = 80;

  private static final int LAYOUT_ITEMRESTORE = 81;

  private static final int LAYOUT_ITEMSCREEN = 82;

  private static final int LAYOUT_ITEMSCREENBUILDER = 83;

  private static final int LAYOUT_ITEMSCREENBUILDERV2 = 84;

  private static final int LAYOUT_ITEMSCREENERTITLE = 85;

  private static final int LAYOUT_ITEMSEARCHCOIN = 86;

  private static final int LAYOUT_ITEMSEARCHNEWS = 87;

  private static final int LAYOUT_ITEMSHORTCUT = 88;

  private static final int LAYOUT_ITEMSHORTCUTITEM = 89;

  private static final int LAYOUT_ITEMSHORTCUTTITLE = 90;

  private static final int LAYOUT_ITEMSUB = 91;

  private static final int LAYOUT_ITEMTIMEFRAME = 92;

  private static final int LAYOUT_ITEMTIMEFRAMEFULL = 93;

  private static final int LAYOUT_ITEMUPGRADE = 94;

  private static final int LAYOUT_ITEMVIDEO = 95;

  /**
   * Id 96 is the last layout whose binding is built from a single View. Every id above it belongs
   * to one of the view_ layouts, whose bindings are constructed from a View array.
   */
  private static final int LAYOUT_LOADINGSTATE = 96;

  /**
   * The five view_ layouts from here to the end of the list (ids 97 to 101) build bindings whose
   * constructors take a View array rather than one View. They are also the only cases served by
   * the array overload of getDataBinder.
   */
  private static final int LAYOUT_VIEWDISCUSSION = 97;

  private static final int LAYOUT_VIEWEXCHANGE = 98;

  private static final int LAYOUT_VIEWHOLDING = 99;

  /**
   * Id 100 closes the second block, since (100 - 1) / 50 is 1, so its case is the last one in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_VIEWMARKETOVERVIEW = 100;

  /**
   * The only id in the third block: (101 - 1) / 50 is 2, which is why internalGetViewDataBinding2
   * exists with one case. A new layout given id 102 would also land there. Ids from 151 upward
   * would need a fourth method and a new branch in getDataBinder.
   */
  private static final int LAYOUT_VIEWNEWSCOIN = 101;

  /**
   * Keyed by R.layout resource id, with the internal LAYOUT_ constants above as values. The
   * capacity of 101 matches the number of entries put in the static block below. A resource id
   * absent from the table reads back as 0, which is the not-found signal that getDataBinder tests
   * for.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(101);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each resource id here has a twin entry in InnerLayoutIdLookup, keyed by its tag string, and
    // a case in one of the switch methods. If an entry is missing from this table, getDataBinder
    // returns null for that layout instead of throwing, which can hide the omission.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange2, LAYOUT_ACTIVITYEXCHANGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_option_portfolio, LAYOUT_ACTIVITYOPTIONPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycle, LAYOUT_ACTIVITYRECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chart_school_header, LAYOUT_CHARTSCHOOLHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chart_school_item, LAYOUT_CHARTSCHOOLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_alert, LAYOUT_FRAGMENTADDALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_portfolio, LAYOUT_FRAGMENTADDPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coin_detail, LAYOUT_FRAGMENTCOINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coin_overview, LAYOUT_FRAGMENTCOINOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_converter, LAYOUT_FRAGMENTCONVERTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crypto_transaction, LAYOUT_FRAGMENTCRYPTOTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_name_portfolio, LAYOUT_FRAGMENTEDITNAMEPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_greed_and_fear, LAYOUT_FRAGMENTGREEDANDFEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heatmaps, LAYOUT_FRAGMENTHEATMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_layout, LAYOUT_FRAGMENTHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_portfolio, LAYOUT_FRAGMENTNEWPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_portfolio_exchange_api, LAYOUT_FRAGMENTNEWPORTFOLIOEXCHANGEAPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_only, LAYOUT_FRAGMENTNEWSONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_portfolio, LAYOUT_FRAGMENTPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_portfolio_frame, LAYOUT_FRAGMENTPORTFOLIOFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_portfolio_watch_only, LAYOUT_FRAGMENTPORTFOLIOWATCHONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase, LAYOUT_FRAGMENTPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycle, LAYOUT_FRAGMENTRECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycle_pull_to_refresh, LAYOUT_FRAGMENTRECYCLEPULLTOREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycle_search, LAYOUT_FRAGMENTRECYCLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_pie_chart, LAYOUT_FRAGMENTVIEWPIECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_top, LAYOUT_FRAGMENTWATCHTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ads_banner, LAYOUT_ITEMADSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alert_content, LAYOUT_ITEMALERTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alert_detail, LAYOUT_ITEMALERTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alert_header, LAYOUT_ITEMALERTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bitx_payment, LAYOUT_ITEMBITXPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_builder, LAYOUT_ITEMBUILDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin, LAYOUT_ITEMCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_conveter, LAYOUT_ITEMCOINCONVETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_edit, LAYOUT_ITEMCOINEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_list, LAYOUT_ITEMCOINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_preview_chart, LAYOUT_ITEMCOINPREVIEWCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_combine_coin, LAYOUT_ITEMCOMBINECOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_concurrency, LAYOUT_ITEMCONCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_concurrency2, LAYOUT_ITEMCONCURRENCY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_concurrency_favorite, LAYOUT_ITEMCONCURRENCYFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_concurrency_header, LAYOUT_ITEMCONCURRENCYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_converter_add_new_coin, LAYOUT_ITEMCONVERTERADDNEWCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_converter_note, LAYOUT_ITEMCONVERTERNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_converter_saved_item, LAYOUT_ITEMCONVERTERSAVEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_converter_saved_title, LAYOUT_ITEMCONVERTERSAVEDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_converter_selected_title, LAYOUT_ITEMCONVERTERSELECTEDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crypto, LAYOUT_ITEMCRYPTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crypto_builder, LAYOUT_ITEMCRYPTOBUILDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discussion, LAYOUT_ITEMDISCUSSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_portfolio, LAYOUT_ITEMEDITPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_content, LAYOUT_ITEMEXCHANGECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_list, LAYOUT_ITEMEXCHANGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_title2, LAYOUT_ITEMEXCHANGETITLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feature, LAYOUT_ITEMFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_full_chart, LAYOUT_ITEMFULLCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_greed_and_fear, LAYOUT_ITEMGREEDANDFEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_heatmap, LAYOUT_ITEMHEATMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_coin_preview_chart, LAYOUT_ITEMLISTCOINPREVIEWCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market, LAYOUT_ITEMMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_title, LAYOUT_ITEMMARKETTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more, LAYOUT_ITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_header, LAYOUT_ITEMMOREHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_ads, LAYOUT_ITEMNATIVEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_ads_news, LAYOUT_ITEMNATIVEADSNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_header, LAYOUT_ITEMNEWSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note_purchase, LAYOUT_ITEMNOTEPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_portfolio, LAYOUT_ITEMPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_portfolio_header, LAYOUT_ITEMPORTFOLIOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_portfolio_note, LAYOUT_ITEMPORTFOLIONOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_portfolio_transaction, LAYOUT_ITEMPORTFOLIOTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_portfolio_watch_only, LAYOUT_ITEMPORTFOLIOWATCHONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview_chart_coin, LAYOUT_ITEMPREVIEWCHARTCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_one_time, LAYOUT_ITEMPURCHASEONETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_title, LAYOUT_ITEMPURCHASETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_request_new_coin, LAYOUT_ITEMREQUESTNEWCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_restore, LAYOUT_ITEMRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_screen, LAYOUT_ITEMSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_screen_builder, LAYOUT_ITEMSCREENBUILDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_screen_builder_v2, LAYOUT_ITEMSCREENBUILDERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_screener_title, LAYOUT_ITEMSCREENERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_coin, LAYOUT_ITEMSEARCHCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_news, LAYOUT_ITEMSEARCHNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shortcut, LAYOUT_ITEMSHORTCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shortcut_item, LAYOUT_ITEMSHORTCUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shortcut_title, LAYOUT_ITEMSHORTCUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub, LAYOUT_ITEMSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_frame, LAYOUT_ITEMTIMEFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_frame_full, LAYOUT_ITEMTIMEFRAMEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upgrade, LAYOUT_ITEMUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_state, LAYOUT_LOADINGSTATE);
    // These last five resource ids map to the array-constructed bindings. Their tag checks appear
    // in both getDataBinder overloads, so a change to one of these layout names touches both the
    // block switch and the array switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_discussion, LAYOUT_VIEWDISCUSSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_exchange, LAYOUT_VIEWEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holding, LAYOUT_VIEWHOLDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_market_overview, LAYOUT_VIEWMARKETOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_news_coin, LAYOUT_VIEWNEWSCOIN);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts the view only when its tag
   * equals the exact string formed from layout/, the layout name and _0. Any other tag, including
   * one from a different layout, raises IllegalArgumentException naming the expected layout and
   * the tag received. An id outside this block matches no case and yields null, which
   * getDataBinder passes on unchanged.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch has a case for every id from 1 to 50 in turn. For ids that getDataBinder routes
    // here, the final null return is reached only if a constant in this range lacks a case.
    switch(internalId) {
      case  LAYOUT_ACTIVITYEXCHANGE2: {
        // equals is called on the string literal, not on the tag, so a tag of any runtime type can
        // be compared without a cast. A non-String tag such as an Integer is never equal and falls
        // through to the exception below. getDataBinder has already rejected a null tag before
        // this point.
        if ("layout/activity_exchange2_0".equals(tag)) {
          // The binding receives the same component and root view the caller passed in. The mapper
          // itself keeps no reference to either after it returns.
          return new ActivityExchange2BindingImpl(component, view);
        }
        // Reaching here means the resource id named activity_exchange2 but the view's tag did not
        // match. For example, a view tagged layout/activity_recycle_0 passed with this resource id
        // ends up here. The tag is joined into the message by string concatenation, so its string
        // form is shown as received.
        throw new IllegalArgumentException("The tag for activity_exchange2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPTIONPORTFOLIO: {
        if ("layout/activity_option_portfolio_0".equals(tag)) {
          return new ActivityOptionPortfolioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_option_portfolio is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECYCLE: {
        if ("layout/activity_recycle_0".equals(tag)) {
          return new ActivityRecycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recycle is invalid. Received: " + tag);
      }
      case  LAYOUT_CHARTSCHOOLHEADER: {
        if ("layout/chart_school_header_0".equals(tag)) {
          return new ChartSchoolHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chart_school_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CHARTSCHOOLITEM: {
        if ("layout/chart_school_item_0".equals(tag)) {
          return new ChartSchoolItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chart_school_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDALERT: {
        if ("layout/fragment_add_alert_0".equals(tag)) {
          return new FragmentAddAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDPORTFOLIO: {
        if ("layout/fragment_add_portfolio_0".equals(tag)) {
          return new FragmentAddPortfolioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_portfolio is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOINDETAIL: {
        if ("layout/fragment_coin_detail_0".equals(tag)) {
          return new FragmentCoinDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coin_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOINOVERVIEW: {
        if ("layout/fragment_coin_overview_0".equals(tag)) {
          return new FragmentCoinOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coin_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVERTER: {
        if ("layout/fragment_converter_0".equals(tag)) {
          return new FragmentConverterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_converter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCRYPTOTRANSACTION: {
        if ("layout/fragment_crypto_transaction_0".equals(tag)) {
          return new FragmentCryptoTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crypto_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITNAMEPORTFOLIO: {
        if ("layout/fragment_edit_name_portfolio_0".equals(tag)) {
          return new FragmentEditNamePortfolioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_name_portfolio is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGREEDANDFEAR: {
        if ("layout/fragment_greed_and_fear_0".equals(tag)) {
          return new FragmentGreedAndFearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_greed_and_fear is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEATMAPS: {
        if ("layout/fragment_heatmaps_0".equals(tag)) {
          return new FragmentHeatmapsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_heatmaps is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMELAYOUT: {
        if ("layout/fragment_home_layout_0".equals(tag)) {
          return new FragmentHomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWPORTFOLIO: {
        if ("layout/fragment_new_portfolio_0".equals(tag)) {
          return new FragmentNewPortfolioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_portfolio is invalid. Received: " + tag);
      }
      // The tag comparison is exact, so layout/fragment_new_portfolio_0 matches only the case
      // above and never this one, even though one layout name is a prefix of the other. Each of
      // the two layouts builds its own binding class.
      case  LAYOUT_FRAGMENTNEWPORTFOLIOEXCHANGEAPI: {
        if ("layout/fragment_new_portfolio_exchange_api_0".equals(tag)) {
          return new FragmentNewPortfolioExchangeApiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_portfolio_exchange_api is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSONLY: {
        if ("layout/fragment_news_only_0".equals(tag)) {
          return new FragmentNewsOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_only is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPORTFOLIO: {
        if ("layout/fragment_portfolio_0".equals(tag)) {
          return new FragmentPortfolioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_portfolio is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPORTFOLIOFRAME: {
        if ("layout/fragment_portfolio_frame_0".equals(tag)) {
          return new FragmentPortfolioFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_portfolio_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPORTFOLIOWATCHONLY: {
        if ("layout/fragment_portfolio_watch_only_0".equals(tag)) {
          return new FragmentPortfolioWatchOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_portfolio_watch_only is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURCHASE: {
        if ("layout/fragment_purchase_0".equals(tag)) {
          return new FragmentPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase is invalid. Received: " + tag);
      }
      // fragment_recycle, fragment_recycle_pull_to_refresh and fragment_recycle_search have ids
      // 24, 25 and 26. Each needs its own exact tag, so a view inflated from one of them cannot be
      // bound as another.
      case  LAYOUT_FRAGMENTRECYCLE: {
        if ("layout/fragment_recycle_0".equals(tag)) {
          return new FragmentRecycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLEPULLTOREFRESH: {
        if ("layout/fragment_recycle_pull_to_refresh_0".equals(tag)) {
          return new FragmentRecyclePullToRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycle_pull_to_refresh is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLESEARCH: {
        if ("layout/fragment_recycle_search_0".equals(tag)) {
          return new FragmentRecycleSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycle_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEO: {
        if ("layout/fragment_video_0".equals(tag)) {
          return new FragmentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWPIECHART: {
        if ("layout/fragment_view_pie_chart_0".equals(tag)) {
          return new FragmentViewPieChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_pie_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWATCHTOP: {
        if ("layout/fragment_watch_top_0".equals(tag)) {
          return new FragmentWatchTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watch_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADSBANNER: {
        if ("layout/item_ads_banner_0".equals(tag)) {
          return new ItemAdsBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ads_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALERTCONTENT: {
        if ("layout/item_alert_content_0".equals(tag)) {
          return new ItemAlertContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alert_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALERTDETAIL: {
        if ("layout/item_alert_detail_0".equals(tag)) {
          return new ItemAlertDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alert_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALERTHEADER: {
        if ("layout/item_alert_header_0".equals(tag)) {
          return new ItemAlertHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alert_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBITXPAYMENT: {
        if ("layout/item_bitx_payment_0".equals(tag)) {
          return new ItemBitxPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bitx_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUILDER: {
        if ("layout/item_builder_0".equals(tag)) {
          return new ItemBuilderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_builder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOIN: {
        if ("layout/item_coin_0".equals(tag)) {
          return new ItemCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOINCONVETER: {
        if ("layout/item_coin_conveter_0".equals(tag)) {
          return new ItemCoinConveterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coin_conveter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOINEDIT: {
        if ("layout/item_coin_edit_0".equals(tag)) {
          return new ItemCoinEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coin_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOINLIST: {
        if ("layout/item_coin_list_0".equals(tag)) {
          return new ItemCoinListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coin_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOINPREVIEWCHART: {
        if ("layout/item_coin_preview_chart_0".equals(tag)) {
          return new ItemCoinPreviewChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coin_preview_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMBINECOIN: {
        if ("layout/item_combine_coin_0".equals(tag)) {
          return new ItemCombineCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_combine_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONCURRENCY: {
        if ("layout/item_concurrency_0".equals(tag)) {
          return new ItemConcurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_concurrency is invalid. Received: " + tag);
      }
      // item_concurrency2 has its own id, 43, between item_concurrency (42) and
      // item_concurrency_favorite (44). A view tagged layout/item_concurrency_0 reaching this case
      // would throw, because the whole tag string must match.
      case  LAYOUT_ITEMCONCURRENCY2: {
        if ("layout/item_concurrency2_0".equals(tag)) {
          return new ItemConcurrency2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_concurrency2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONCURRENCYFAVORITE: {
        if ("layout/item_concurrency_favorite_0".equals(tag)) {
          return new ItemConcurrencyFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_concurrency_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONCURRENCYHEADER: {
        if ("layout/item_concurrency_header_0".equals(tag)) {
          return new ItemConcurrencyHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_concurrency_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONVERTERADDNEWCOIN: {
        if ("layout/item_converter_add_new_coin_0".equals(tag)) {
          return new ItemConverterAddNewCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_converter_add_new_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONVERTERNOTE: {
        if ("layout/item_converter_note_0".equals(tag)) {
          return new ItemConverterNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_converter_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONVERTERSAVEDITEM: {
        if ("layout/item_converter_saved_item_0".equals(tag)) {
          return new ItemConverterSavedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_converter_saved_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONVERTERSAVEDTITLE: {
        if ("layout/item_converter_saved_title_0".equals(tag)) {
          return new ItemConverterSavedTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_converter_saved_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONVERTERSELECTEDTITLE: {
        if ("layout/item_converter_selected_title_0".equals(tag)) {
          return new ItemConverterSelectedTitleBindingImpl(component, view);
        }
        // Last case of the first block, id 50. The next id, 51, belongs to
        // internalGetViewDataBinding1.
        throw new IllegalArgumentException("The tag for item_converter_selected_title is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case in this switch, that is ids outside 1 to 50. getDataBinder
    // does not send those here, so this return gives the method a defined null result for such
    // ids.
    return null;
  }

  /**
   * Same scheme as internalGetViewDataBinding0, but for internal ids 51 to 100. An exact match on
   * the layout tag builds the binding, a mismatch throws IllegalArgumentException, and an id
   * outside the block returns null. This block mixes single-view bindings with the first four
   * array-constructed ones.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the second block, id 51, since (51 - 1) / 50 is 1.
      case  LAYOUT_ITEMCRYPTO: {
        if ("layout/item_crypto_0".equals(tag)) {
          return new ItemCryptoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crypto is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCRYPTOBUILDER: {
        if ("layout/item_crypto_builder_0".equals(tag)) {
          return new ItemCryptoBuilderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crypto_builder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCUSSION: {
        if ("layout/item_discussion_0".equals(tag)) {
          return new ItemDiscussionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discussion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITPORTFOLIO: {
        if ("layout/item_edit_portfolio_0".equals(tag)) {
          return new ItemEditPortfolioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_portfolio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXCHANGECONTENT: {
        if ("layout/item_exchange_content_0".equals(tag)) {
          return new ItemExchangeContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXCHANGELIST: {
        if ("layout/item_exchange_list_0".equals(tag)) {
          return new ItemExchangeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXCHANGETITLE2: {
        if ("layout/item_exchange_title2_0".equals(tag)) {
          return new ItemExchangeTitle2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_title2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEATURE: {
        if ("layout/item_feature_0".equals(tag)) {
          return new ItemFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feature is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFULLCHART: {
        if ("layout/item_full_chart_0".equals(tag)) {
          return new ItemFullChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_full_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGREEDANDFEAR: {
        if ("layout/item_greed_and_fear_0".equals(tag)) {
          return new ItemGreedAndFearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_greed_and_fear is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEATMAP: {
        if ("layout/item_heatmap_0".equals(tag)) {
          return new ItemHeatmapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_heatmap is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTCOINPREVIEWCHART: {
        if ("layout/item_list_coin_preview_chart_0".equals(tag)) {
          return new ItemListCoinPreviewChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_coin_preview_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKET: {
        if ("layout/item_market_0".equals(tag)) {
          return new ItemMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKETTITLE: {
        if ("layout/item_market_title_0".equals(tag)) {
          return new ItemMarketTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMORE: {
        if ("layout/item_more_0".equals(tag)) {
          return new ItemMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOREHEADER: {
        if ("layout/item_more_header_0".equals(tag)) {
          return new ItemMoreHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNATIVEADS: {
        if ("layout/item_native_ads_0".equals(tag)) {
          return new ItemNativeAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_native_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNATIVEADSNEWS: {
        if ("layout/item_native_ads_news_0".equals(tag)) {
          return new ItemNativeAdsNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_native_ads_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWS: {
        if ("layout/item_news_0".equals(tag)) {
          return new ItemNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSHEADER: {
        if ("layout/item_news_header_0".equals(tag)) {
          return new ItemNewsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTEPURCHASE: {
        if ("layout/item_note_purchase_0".equals(tag)) {
          return new ItemNotePurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_note_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPORTFOLIO: {
        if ("layout/item_portfolio_0".equals(tag)) {
          return new ItemPortfolioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_portfolio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPORTFOLIOHEADER: {
        if ("layout/item_portfolio_header_0".equals(tag)) {
          return new ItemPortfolioHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_portfolio_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPORTFOLIONOTE: {
        if ("layout/item_portfolio_note_0".equals(tag)) {
          return new ItemPortfolioNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_portfolio_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPORTFOLIOTRANSACTION: {
        if ("layout/item_portfolio_transaction_0".equals(tag)) {
          return new ItemPortfolioTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_portfolio_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPORTFOLIOWATCHONLY: {
        if ("layout/item_portfolio_watch_only_0".equals(tag)) {
          return new ItemPortfolioWatchOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_portfolio_watch_only is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREVIEWCHARTCOIN: {
        if ("layout/item_preview_chart_coin_0".equals(tag)) {
          return new ItemPreviewChartCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preview_chart_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPURCHASEONETIME: {
        if ("layout/item_purchase_one_time_0".equals(tag)) {
          return new ItemPurchaseOneTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_one_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPURCHASETITLE: {
        if ("layout/item_purchase_title_0".equals(tag)) {
          return new ItemPurchaseTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREQUESTNEWCOIN: {
        if ("layout/item_request_new_coin_0".equals(tag)) {
          return new ItemRequestNewCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_request_new_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESTORE: {
        if ("layout/item_restore_0".equals(tag)) {
          return new ItemRestoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_restore is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCREEN: {
        if ("layout/item_screen_0".equals(tag)) {
          return new ItemScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCREENBUILDER: {
        if ("layout/item_screen_builder_0".equals(tag)) {
          return new ItemScreenBuilderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_screen_builder is invalid. Received: " + tag);
      }
      // item_screen_builder (83) and item_screen_builder_v2 (84) are matched by their full tags.
      // Each tag maps to exactly one binding class, even though the names share a prefix.
      case  LAYOUT_ITEMSCREENBUILDERV2: {
        if ("layout/item_screen_builder_v2_0".equals(tag)) {
          return new ItemScreenBuilderV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_screen_builder_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCREENERTITLE: {
        if ("layout/item_screener_title_0".equals(tag)) {
          return new ItemScreenerTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_screener_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHCOIN: {
        if ("layout/item_search_coin_0".equals(tag)) {
          return new ItemSearchCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHNEWS: {
        if ("layout/item_search_news_0".equals(tag)) {
          return new ItemSearchNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHORTCUT: {
        if ("layout/item_shortcut_0".equals(tag)) {
          return new ItemShortcutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shortcut is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHORTCUTITEM: {
        if ("layout/item_shortcut_item_0".equals(tag)) {
          return new ItemShortcutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shortcut_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHORTCUTTITLE: {
        if ("layout/item_shortcut_title_0".equals(tag)) {
          return new ItemShortcutTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shortcut_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUB: {
        if ("layout/item_sub_0".equals(tag)) {
          return new ItemSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMEFRAME: {
        if ("layout/item_time_frame_0".equals(tag)) {
          return new ItemTimeFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMEFRAMEFULL: {
        if ("layout/item_time_frame_full_0".equals(tag)) {
          return new ItemTimeFrameFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_frame_full is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPGRADE: {
        if ("layout/item_upgrade_0".equals(tag)) {
          return new ItemUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEO: {
        if ("layout/item_video_0".equals(tag)) {
          return new ItemVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
      }
      // Id 96 is the last case built from a single View. The cases after it wrap the view in an
      // array.
      case  LAYOUT_LOADINGSTATE: {
        if ("layout/loading_state_0".equals(tag)) {
          return new LoadingStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_state is invalid. Received: " + tag);
      }
      // From here on, the constructors take a View array, so the single root view is wrapped in a
      // one-element array. The array overload of getDataBinder builds these same bindings from the
      // caller's full array; this path is the one taken when only one view is supplied.
      case  LAYOUT_VIEWDISCUSSION: {
        if ("layout/view_discussion_0".equals(tag)) {
          // new View[]{view} creates a fresh array on each call, so the binding never shares an
          // array object with the caller.
          return new ViewDiscussionBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_discussion is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEXCHANGE: {
        if ("layout/view_exchange_0".equals(tag)) {
          return new ViewExchangeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDING: {
        if ("layout/view_holding_0".equals(tag)) {
          return new ViewHoldingBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_holding is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMARKETOVERVIEW: {
        if ("layout/view_market_overview_0".equals(tag)) {
          return new ViewMarketOverviewBindingImpl(component, new View[]{view});
        }
        // Id 100 is the last case of this block. view_news_coin, the remaining array-constructed
        // layout, is id 101 and sits in internalGetViewDataBinding2.
        throw new IllegalArgumentException("The tag for view_market_overview is invalid. Received: " + tag);
      }
    }
    // As in the first block, null here means the id has no case in the range 51 to 100.
    return null;
  }

  /**
   * Holds only id 101, view_news_coin. Like the other view_ layouts, it is constructed with a
   * one-element View array when reached through the single-view getDataBinder. The same tag rule
   * applies: an exact match builds the binding, and anything else throws.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_VIEWNEWSCOIN: {
        if ("layout/view_news_coin_0".equals(tag)) {
          return new ViewNewsCoinBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_news_coin is invalid. Received: " + tag);
      }
    }
    // Any id other than 101 falls through to null; getDataBinder only sends quotient 2, which is
    // id 101, here.
    return null;
  }

  /**
   * Single-view entry point: turns a layout resource id into the matching binding for an already
   * inflated root view. It returns null when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP.
   * It throws RuntimeException when the view has no tag, and IllegalArgumentException when the tag
   * names a different layout. The five view_ layouts are reachable here as well as through the
   * array overload, because their single view is wrapped in an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never registered reads back as 0 from SparseIntArray, which is why
    // the internal constants begin at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts return null before the view is touched, so the tag is read only for layouts
    // this mapper handles. For any other layout, a view without a tag is not an error here.
    if(localizedLayoutId > 0) {
      // The tag must be the layout string placed on the root view for this layout. It is the only
      // check that the view really came from the layout the caller named.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises RuntimeException instead of returning null, so a caller cannot
        // mistake it for an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // Splits the 101 ids into blocks of fifty, so no single switch holds more than fifty cases.
      // Subtracting 1 first keeps the boundaries at 50 and 100: id 50 gives 49 / 50 = 0, id 51
      // gives 50 / 50 = 1, id 100 gives 99 / 50 = 1 and id 101 gives 100 / 50 = 2. Without the
      // subtraction, id 50 would go to the second switch, which has no case for it, and the result
      // would be null.
      switch((localizedLayoutId - 1) / 50) {
        // Quotient 0 covers ids 1 to 50, from activity_exchange2 to item_converter_selected_title.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Quotient 1 covers ids 51 to 100, from item_crypto to view_market_overview.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Quotient 2 holds only id 101. No other quotient can arise from the ids in the table, so
        // the switch has no default branch.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered resource ids. A quotient with no branch would also end here,
    // returning null rather than throwing.
    return null;
  }

  /**
   * Array entry point, for layouts whose binding takes several root views. Only the five view_
   * layouts (ids 97 to 101) have cases here. Any other registered layout matches no case and
   * returns null rather than throwing, even when its tag is correct.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, since there is no first view to read a
    // tag from.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id to internal-id lookup as the single-view overload, with 0 again meaning the
    // layout is not registered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on the remaining views are not read here, and
      // the whole array is handed to the binding constructor.
      final Object tag = views[0].getTag();
      // Same rule as the single-view overload: a first view with no tag throws, even though the
      // layout is known, rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal id directly instead of by block of fifty. Only five cases exist,
      // and they span ids 97 to 101 across two blocks, so no splitting is needed.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWDISCUSSION: {
          if ("layout/view_discussion_0".equals(tag)) {
            // The caller's array is passed through as given, unlike the single-view path, which
            // builds a new one-element array.
            return new ViewDiscussionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_discussion is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEXCHANGE: {
          if ("layout/view_exchange_0".equals(tag)) {
            return new ViewExchangeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDING: {
          if ("layout/view_holding_0".equals(tag)) {
            return new ViewHoldingBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_holding is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMARKETOVERVIEW: {
          if ("layout/view_market_overview_0".equals(tag)) {
            return new ViewMarketOverviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_market_overview is invalid. Received: " + tag);
        }
        // view_news_coin, id 101, is handled in the same switch as ids 97 to 100, since this
        // overload does not split ids by block.
        case  LAYOUT_VIEWNEWSCOIN: {
          if ("layout/view_news_coin_0".equals(tag)) {
            return new ViewNewsCoinBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_news_coin is invalid. Received: " + tag);
        }
      }
    }
    // Returns null for unknown resource ids and for registered layouts outside the five
    // array-constructed ones. For example, item_coin (id 36) with a correct tag still returns null
    // here.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as layout/item_news_0 to its R.layout resource id, which
   * getDataBinder then accepts. A null or unknown tag yields 0, the same not-found value
   * SparseIntArray gives, so callers test for 0 rather than for null.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 here for a null tag skips the map entirely. It also leaves InnerLayoutIdLookup
    // uninitialised if nothing else has referenced it yet.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the HashMap is filled on
    // the first call that reaches here and reused afterwards.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional avoids unboxing a null Integer, which would throw NullPointerException for a
    // tag with no entry.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name; for example, 14 becomes coin and 0 becomes _all.
   * Ids without an entry, such as negatives or anything above 108, return null, and no default
   * name is substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys initialises that holder on first use, so the 109 names are
    // loaded only when a name is first asked for.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers to be consulted alongside this one. A new list is created on every call,
   * with capacity 1 for its single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base-adapters mapper from the androidx data binding library. A new instance is made on
    // each call, so the lists returned never share it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id to name table. As a separate static nested class, it is initialised
   * only when first referenced, which here happens only inside convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 109 fits the ids 0 to 108 put below. The ids have no gaps, so every value from 0 to
     * 108 has a name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(109);

    static {
      // Id 0 is the name _all. The other ids follow from 1 in ascending order, so each put goes
      // after the keys already stored in the SparseArray's sorted key list.
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "adsUnitID");
      sKeys.put(3, "alert");
      sKeys.put(4, "alertModel");
      sKeys.put(5, "appConfig");
      sKeys.put(6, "arrow");
      sKeys.put(7, "article");
      sKeys.put(8, "body");
      sKeys.put(9, "buttonPrice1");
      sKeys.put(10, "buttonPrice2");
      sKeys.put(11, "callback");
      sKeys.put(12, "chartType");
      sKeys.put(13, "checkAdd");
      sKeys.put(14, "coin");
      sKeys.put(15, "concurrency");
      sKeys.put(16, "convertItem");
      sKeys.put(17, "cornerText");
      sKeys.put(18, "dataBean");
      sKeys.put(19, "deductCurrency");
      sKeys.put(20, "deepDives");
      sKeys.put(21, "displayType");
      sKeys.put(22, "enable1M");
      sKeys.put(23, "enable1W");
      sKeys.put(24, "enable1Y");
      sKeys.put(25, "enable3M");
      sKeys.put(26, "enable6h");
      sKeys.put(27, "feature");
      sKeys.put(28, "header1");
      sKeys.put(29, "header2");
      sKeys.put(30, "hiddenBTC");
      sKeys.put(31, "index");
      sKeys.put(32, "isDisableSkipExchange");
      sKeys.put(33, "isEditing");
      sKeys.put(34, "isEnable");
      sKeys.put(35, "isExpand");
      // isPremium (36) and isPremiun (37) are separate entries with their own ids. A lookup
      // returns exactly the spelling stored, so each name resolves only from its own number.
      sKeys.put(36, "isPremium");
      sKeys.put(37, "isPremiun");
      sKeys.put(38, "isShowDiscussion");
      sKeys.put(39, "isShowStatus1");
      sKeys.put(40, "isShowStatus2");
      sKeys.put(41, "isShowStatus3");
      sKeys.put(42, "isSimple");
      sKeys.put(43, "isUpdate");
      sKeys.put(44, "isUpdateable");
      // isVibible2 (45), isVibible3 (46) and isVisible (47) are three distinct names. Each is
      // returned only for its own id.
      sKeys.put(45, "isVibible2");
      sKeys.put(46, "isVibible3");
      sKeys.put(47, "isVisible");
      sKeys.put(48, "item");
      sKeys.put(49, "item1");
      sKeys.put(50, "item2");
      sKeys.put(51, "item3");
      sKeys.put(52, "item4");
      sKeys.put(53, "linkIcon");
      sKeys.put(54, "market");
      sKeys.put(55, "money");
      sKeys.put(56, "more");
      sKeys.put(57, "name");
      sKeys.put(58, "note");
      sKeys.put(59, "overview");
      sKeys.put(60, "padding1day");
      sKeys.put(61, "padding1week");
      sKeys.put(62, "padding52week");
      sKeys.put(63, "percentChange");
      sKeys.put(64, "portfolio");
      sKeys.put(65, "portfolioCoin");
      sKeys.put(66, "portfolioCryptoWithTransaction");
      sKeys.put(67, "premiumText");
      sKeys.put(68, "price");
      sKeys.put(69, "priceHint");
      sKeys.put(70, "resource");
      sKeys.put(71, "restoreText");
      sKeys.put(72, "retryCallback");
      sKeys.put(73, "search");
      sKeys.put(74, "shortcutTitle1");
      sKeys.put(75, "shortcutTitle2");
      sKeys.put(76, "shortcutTitle3");
      sKeys.put(77, "smallText1");
      sKeys.put(78, "smallText2");
      sKeys.put(79, "smallText3");
      sKeys.put(80, "status");
      sKeys.put(81, "statusDeduct");
      sKeys.put(82, "statusList");
      sKeys.put(83, "statusRunningText");
      sKeys.put(84, "status_news");
      sKeys.put(85, "subpplyValue");
      sKeys.put(86, "summary");
      sKeys.put(87, "supplyTitle");
      sKeys.put(88, "symbol");
      sKeys.put(89, "tabPosition");
      sKeys.put(90, "text");
      sKeys.put(91, "textFilter");
      sKeys.put(92, "textNote");
      sKeys.put(93, "textSelected");
      sKeys.put(94, "timeFrame");
      sKeys.put(95, "title");
      sKeys.put(96, "titleButtonOneTime");
      sKeys.put(97, "titleOneTimeBody");
      sKeys.put(98, "titleOneTimeHeader");
      sKeys.put(99, "totalCoinHint");
      sKeys.put(100, "type");
      sKeys.put(101, "urlDeepDives");
      sKeys.put(102, "visibleDeepDives");
      sKeys.put(103, "visiblePastPerformance");
      sKeys.put(104, "visibleSeperate");
      sKeys.put(105, "visibleVideo");
      sKeys.put(106, "vlm");
      sKeys.put(107, "watchTop");
      sKeys.put(108, "watchTopScreen");
    }
  }

  /**
   * Holder for the tag-string to resource-id table read by getLayoutId. As a static nested class,
   * it is built only on first reference.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same layout tag strings that the switch cases compare against, and values are
     * the resource ids that key INTERNAL_LAYOUT_ID_LOOKUP. So calling getLayoutId and then
     * getDataBinder for a tagged view leads back to the binding for that tag. The capacity hint of
     * 101 matches the number of entries below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(101);

    static {
      // Each entry mirrors one put in INTERNAL_LAYOUT_ID_LOOKUP. For example,
      // layout/activity_exchange2_0 gives R.layout.activity_exchange2, which that table maps to
      // internal id 1, which internalGetViewDataBinding0 turns into an
      // ActivityExchange2BindingImpl.
      sKeys.put("layout/activity_exchange2_0", R.layout.activity_exchange2);
      sKeys.put("layout/activity_option_portfolio_0", R.layout.activity_option_portfolio);
      sKeys.put("layout/activity_recycle_0", R.layout.activity_recycle);
      sKeys.put("layout/chart_school_header_0", R.layout.chart_school_header);
      sKeys.put("layout/chart_school_item_0", R.layout.chart_school_item);
      sKeys.put("layout/fragment_add_alert_0", R.layout.fragment_add_alert);
      sKeys.put("layout/fragment_add_portfolio_0", R.layout.fragment_add_portfolio);
      sKeys.put("layout/fragment_coin_detail_0", R.layout.fragment_coin_detail);
      sKeys.put("layout/fragment_coin_overview_0", R.layout.fragment_coin_overview);
      sKeys.put("layout/fragment_converter_0", R.layout.fragment_converter);
      sKeys.put("layout/fragment_crypto_transaction_0", R.layout.fragment_crypto_transaction);
      sKeys.put("layout/fragment_edit_name_portfolio_0", R.layout.fragment_edit_name_portfolio);
      sKeys.put("layout/fragment_greed_and_fear_0", R.layout.fragment_greed_and_fear);
      sKeys.put("layout/fragment_heatmaps_0", R.layout.fragment_heatmaps);
      sKeys.put("layout/fragment_home_layout_0", R.layout.fragment_home_layout);
      sKeys.put("layout/fragment_new_portfolio_0", R.layout.fragment_new_portfolio);
      sKeys.put("layout/fragment_new_portfolio_exchange_api_0", R.layout.fragment_new_portfolio_exchange_api);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_news_only_0", R.layout.fragment_news_only);
      sKeys.put("layout/fragment_portfolio_0", R.layout.fragment_portfolio);
      sKeys.put("layout/fragment_portfolio_frame_0", R.layout.fragment_portfolio_frame);
      sKeys.put("layout/fragment_portfolio_watch_only_0", R.layout.fragment_portfolio_watch_only);
      sKeys.put("layout/fragment_purchase_0", R.layout.fragment_purchase);
      sKeys.put("layout/fragment_recycle_0", R.layout.fragment_recycle);
      sKeys.put("layout/fragment_recycle_pull_to_refresh_0", R.layout.fragment_recycle_pull_to_refresh);
      sKeys.put("layout/fragment_recycle_search_0", R.layout.fragment_recycle_search);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/fragment_view_pie_chart_0", R.layout.fragment_view_pie_chart);
      sKeys.put("layout/fragment_watch_top_0", R.layout.fragment_watch_top);
      sKeys.put("layout/item_ads_banner_0", R.layout.item_ads_banner);
      sKeys.put("layout/item_alert_content_0", R.layout.item_alert_content);
      sKeys.put("layout/item_alert_detail_0", R.layout.item_alert_detail);
      sKeys.put("layout/item_alert_header_0", R.layout.item_alert_header);
      sKeys.put("layout/item_bitx_payment_0", R.layout.item_bitx_payment);
      sKeys.put("layout/item_builder_0", R.layout.item_builder);
      sKeys.put("layout/item_coin_0", R.layout.item_coin);
      sKeys.put("layout/item_coin_conveter_0", R.layout.item_coin_conveter);
      sKeys.put("layout/item_coin_edit_0", R.layout.item_coin_edit);
      sKeys.put("layout/item_coin_list_0", R.layout.item_coin_list);
      sKeys.put("layout/item_coin_preview_chart_0", R.layout.item_coin_preview_chart);
      sKeys.put("layout/item_combine_coin_0", R.layout.item_combine_coin);
      sKeys.put("layout/item_concurrency_0", R.layout.item_concurrency);
      sKeys.put("layout/item_concurrency2_0", R.layout.item_concurrency2);
      sKeys.put("layout/item_concurrency_favorite_0", R.layout.item_concurrency_favorite);
      sKeys.put("layout/item_concurrency_header_0", R.layout.item_concurrency_header);
      sKeys.put("layout/item_converter_add_new_coin_0", R.layout.item_converter_add_new_coin);
      sKeys.put("layout/item_converter_note_0", R.layout.item_converter_note);
      sKeys.put("layout/item_converter_saved_item_0", R.layout.item_converter_saved_item);
      sKeys.put("layout/item_converter_saved_title_0", R.layout.item_converter_saved_title);
      sKeys.put("layout/item_converter_selected_title_0", R.layout.item_converter_selected_title);
      sKeys.put("layout/item_crypto_0", R.layout.item_crypto);
      sKeys.put("layout/item_crypto_builder_0", R.layout.item_crypto_builder);
      sKeys.put("layout/item_discussion_0", R.layout.item_discussion);
      sKeys.put("layout/item_edit_portfolio_0", R.layout.item_edit_portfolio);
      sKeys.put("layout/item_exchange_content_0", R.layout.item_exchange_content);
      sKeys.put("layout/item_exchange_list_0", R.layout.item_exchange_list);
      sKeys.put("layout/item_exchange_title2_0", R.layout.item_exchange_title2);
      sKeys.put("layout/item_feature_0", R.layout.item_feature);
      sKeys.put("layout/item_full_chart_0", R.layout.item_full_chart);
      sKeys.put("layout/item_greed_and_fear_0", R.layout.item_greed_and_fear);
      sKeys.put("layout/item_heatmap_0", R.layout.item_heatmap);
      sKeys.put("layout/item_list_coin_preview_chart_0", R.layout.item_list_coin_preview_chart);
      sKeys.put("layout/item_market_0", R.layout.item_market);
      sKeys.put("layout/item_market_title_0", R.layout.item_market_title);
      sKeys.put("layout/item_more_0", R.layout.item_more);
      sKeys.put("layout/item_more_header_0", R.layout.item_more_header);
      sKeys.put("layout/item_native_ads_0", R.layout.item_native_ads);
      sKeys.put("layout/item_native_ads_news_0", R.layout.item_native_ads_news);
      sKeys.put("layout/item_news_0", R.layout.item_news);
      sKeys.put("layout/item_news_header_0", R.layout.item_news_header);
      sKeys.put("layout/item_note_purchase_0", R.layout.item_note_purchase);
      sKeys.put("layout/item_portfolio_0", R.layout.item_portfolio);
      sKeys.put("layout/item_portfolio_header_0", R.layout.item_portfolio_header);
      sKeys.put("layout/item_portfolio_note_0", R.layout.item_portfolio_note);
      sKeys.put("layout/item_portfolio_transaction_0", R.layout.item_portfolio_transaction);
      sKeys.put("layout/item_portfolio_watch_only_0", R.layout.item_portfolio_watch_only);
      sKeys.put("layout/item_preview_chart_coin_0", R.layout.item_preview_chart_coin);
      sKeys.put("layout/item_purchase_one_time_0", R.layout.item_purchase_one_time);
      sKeys.put("layout/item_purchase_title_0", R.layout.item_purchase_title);
      sKeys.put("layout/item_request_new_coin_0", R.layout.item_request_new_coin);
      sKeys.put("layout/item_restore_0", R.layout.item_restore);
      sKeys.put("layout/item_screen_0", R.layout.item_screen);
      sKeys.put("layout/item_screen_builder_0", R.layout.item_screen_builder);
      sKeys.put("layout/item_screen_builder_v2_0", R.layout.item_screen_builder_v2);
      sKeys.put("layout/item_screener_title_0", R.layout.item_screener_title);
      sKeys.put("layout/item_search_coin_0", R.layout.item_search_coin);
      sKeys.put("layout/item_search_news_0", R.layout.item_search_news);
      sKeys.put("layout/item_shortcut_0", R.layout.item_shortcut);
      sKeys.put("layout/item_shortcut_item_0", R.layout.item_shortcut_item);
      sKeys.put("layout/item_shortcut_title_0", R.layout.item_shortcut_title);
      sKeys.put("layout/item_sub_0", R.layout.item_sub);
      sKeys.put("layout/item_time_frame_0", R.layout.item_time_frame);
      sKeys.put("layout/item_time_frame_full_0", R.layout.item_time_frame_full);
      sKeys.put("layout/item_upgrade_0", R.layout.item_upgrade);
      sKeys.put("layout/item_video_0", R.layout.item_video);
      sKeys.put("layout/loading_state_0", R.layout.loading_state);
      // The view_ entries resolve like all the others here. Whether the resulting resource id is
      // then bound with one view or with an array depends on which getDataBinder overload the
      // caller uses.
      sKeys.put("layout/view_discussion_0", R.layout.view_discussion);
      sKeys.put("layout/view_exchange_0", R.layout.view_exchange);
      sKeys.put("layout/view_holding_0", R.layout.view_holding);
      sKeys.put("layout/view_market_overview_0", R.layout.view_market_overview);
      // Last entry, for internal id 101. The map holds 101 tags in all, one for each internal id,
      // and no tag appears twice.
      sKeys.put("layout/view_news_coin_0", R.layout.view_news_coin);
    }
  }
}
