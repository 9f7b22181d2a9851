/*
 * Represents one row of a converter list, built either from a coin, from a saved converter, or
 * from one of four factory methods that make placeholder rows. The type field records which kind a
 * row is, using the constants below. Each factory sets isUpdate to true, gives its placeholder its
 * own negative id and sets currentMoney to -1, so the four placeholders can be told apart by id as
 * well as by type.
 */
package com.velvitia.cryptotracker.entity;

public class ConvertItem {
    /**
     * Row-kind codes stored in type; the values are not in declaration order, with COIN as 0 and
     * CONVERTER_ITEM as 3.
     */
    public static final int ADD_NEW_COIN = 1;
    public static final int SAVED_CONVERTERS = 2;
    public static final int CONVERTER_NOTE = 4;
    public static final int VELVITIA_CONVERTERS = 5;
    public static final int COIN = 0;
    public static final int CONVERTER_ITEM = 3;

    /**
     * One of the row-kind constants; a row made with the no-argument constructor keeps the default
     * 0, which equals COIN.
     */
    int type;
    long id;
    boolean isSelected = false;

    String icon;
    String symbol;
    String title;

    double currentMoney;
    double oldMoney;
    String slug;
    boolean isUpdate=false;
    public ConvertItem(){

    }

    /**
     * Copies a coin's icon, symbol, id and slug, and takes the money values from its display and
     * display_old fields rather than from getters; title stays null.
     */
    public ConvertItem(CoinConverter coinConverter){
        this.type = COIN;
        this.icon = coinConverter.getIcon();
        this.symbol = coinConverter.getSymbol();
        this.currentMoney = coinConverter.display;
        this.oldMoney = coinConverter.display_old;
        this.id = coinConverter.getId();
        this.slug = coinConverter.getSlug();
    }

    /**
     * Keeps only the converter's name, as title, and its id; icon, symbol, slug and money stay at
     * their defaults.
     */
    public ConvertItem(Converter converter){
        this.type = CONVERTER_ITEM;
        this.title = converter.getName();
        this.id = converter.getId();
    }

    public static ConvertItem newAddCoin(){
        ConvertItem addCoin = new ConvertItem();
        addCoin.type = ADD_NEW_COIN;
        addCoin.isUpdate = true;
        // Placeholder ids run -1 for add-coin, -2 for saved converters, -3 for the note and -4 for
        // the other converter list, so none of them share an id.
        addCoin.id = -1;
        addCoin.currentMoney = -1;
        return addCoin;
    }

    public static ConvertItem newSaved_Screener(){
        ConvertItem saved_screener = new ConvertItem();
        saved_screener.type = SAVED_CONVERTERS;
        saved_screener.isUpdate = true;
        saved_screener.id = -2;
        saved_screener.currentMoney = -1;
        return saved_screener;
    }

    public static ConvertItem newVelvitia_Screener(){
        ConvertItem velvitia_screener = new ConvertItem();
        velvitia_screener.type = VELVITIA_CONVERTERS;
        velvitia_screener.isUpdate = true;
        velvitia_screener.id = -4;
        velvitia_screener.currentMoney = -1;
        return velvitia_screener;
    }

    public static ConvertItem newNote(){
        ConvertItem note = new ConvertItem();
        note.type = CONVERTER_NOTE;
        note.isUpdate = true;
        note.id = -3;
        note.currentMoney = -1;
        return note;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public double getCurrentMoney() {
        return currentMoney;
    }

    public void setCurrentMoney(double currentMoney) {
        this.currentMoney = currentMoney;
    }

    public double getOldMoney() {
        return oldMoney;
    }

    public void setOldMoney(double oldMoney) {
        this.oldMoney = oldMoney;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }
}
