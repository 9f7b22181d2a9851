/*
 * Holds the integer ids that Android data binding uses to name bindable properties and layout
 * variables, one constant per name. The values run from 0 to 108 with no gaps, in the order of the
 * names sorted as strings, and no two names share an id.
 */
package com.velvitia.cryptotracker;

public class BR {
    /**
     * _all is 0, the id data binding reserves for a change to every property of an object at once.
     */
    public static final int _all = 0;
    /**
     * Ids follow name order, so inserting a name shifts every later value; since these are
     * compile-time constants, Java copies the numbers into the code that reads them, and that code
     * has to be rebuilt to see new values.
     */
    public static final int action = 1;
    public static final int adsUnitID = 2;
    public static final int alert = 3;
    public static final int alertModel = 4;
    public static final int appConfig = 5;
    public static final int arrow = 6;
    public static final int article = 7;
    public static final int body = 8;
    public static final int buttonPrice1 = 9;
    public static final int buttonPrice2 = 10;
    public static final int callback = 11;
    public static final int chartType = 12;
    public static final int checkAdd = 13;
    public static final int coin = 14;
    public static final int concurrency = 15;
    public static final int convertItem = 16;
    public static final int cornerText = 17;
    public static final int dataBean = 18;
    public static final int deductCurrency = 19;
    public static final int deepDives = 20;
    public static final int displayType = 21;
    /**
     * Names that differ only by a suffix, such as enable1M through enable6h, each get their own
     * id, so a change notified under one of them refreshes only the bindings to that name.
     */
    public static final int enable1M = 22;
    public static final int enable1W = 23;
    public static final int enable1Y = 24;
    public static final int enable3M = 25;
    public static final int enable6h = 26;
    public static final int feature = 27;
    public static final int header1 = 28;
    public static final int header2 = 29;
    public static final int hiddenBTC = 30;
    public static final int index = 31;
    public static final int isDisableSkipExchange = 32;
    public static final int isEditing = 33;
    public static final int isEnable = 34;
    public static final int isExpand = 35;
    public static final int isPremium = 36;
    public static final int isPremiun = 37;
    public static final int isShowDiscussion = 38;
    public static final int isShowStatus1 = 39;
    public static final int isShowStatus2 = 40;
    public static final int isShowStatus3 = 41;
    public static final int isSimple = 42;
    public static final int isUpdate = 43;
    public static final int isUpdateable = 44;
    public static final int isVibible2 = 45;
    public static final int isVibible3 = 46;
    public static final int isVisible = 47;
    public static final int item = 48;
    public static final int item1 = 49;
    public static final int item2 = 50;
    public static final int item3 = 51;
    public static final int item4 = 52;
    public static final int linkIcon = 53;
    public static final int market = 54;
    public static final int money = 55;
    public static final int more = 56;
    public static final int name = 57;
    public static final int note = 58;
    public static final int overview = 59;
    public static final int padding1day = 60;
    public static final int padding1week = 61;
    public static final int padding52week = 62;
    public static final int percentChange = 63;
    public static final int portfolio = 64;
    public static final int portfolioCoin = 65;
    public static final int portfolioCryptoWithTransaction = 66;
    public static final int premiumText = 67;
    public static final int price = 68;
    public static final int priceHint = 69;
    public static final int resource = 70;
    public static final int restoreText = 71;
    public static final int retryCallback = 72;
    public static final int search = 73;
    public static final int shortcutTitle1 = 74;
    public static final int shortcutTitle2 = 75;
    public static final int shortcutTitle3 = 76;
    public static final int smallText1 = 77;
    public static final int smallText2 = 78;
    public static final int smallText3 = 79;
    public static final int status = 80;
    public static final int statusDeduct = 81;
    public static final int statusList = 82;
    public static final int statusRunningText = 83;
    public static final int status_news = 84;
    public static final int subpplyValue = 85;
    public static final int summary = 86;
    public static final int supplyTitle = 87;
    public static final int symbol = 88;
    public static final int tabPosition = 89;
    public static final int text = 90;
    public static final int textFilter = 91;
    public static final int textNote = 92;
    public static final int textSelected = 93;
    public static final int timeFrame = 94;
    public static final int title = 95;
    public static final int titleButtonOneTime = 96;
    public static final int titleOneTimeBody = 97;
    public static final int titleOneTimeHeader = 98;
    public static final int totalCoinHint = 99;
    public static final int type = 100;
    public static final int urlDeepDives = 101;
    public static final int visibleDeepDives = 102;
    public static final int visiblePastPerformance = 103;
    public static final int visibleSeperate = 104;
    public static final int visibleVideo = 105;
    public static final int vlm = 106;
    public static final int watchTop = 107;
    /**
     * The highest id; counting _all, the class holds 109 names.
     */
    public static final int watchTopScreen = 108;
}
