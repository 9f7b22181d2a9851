/*
 * Describes one exchange a user can link: its key, display name, visibility, whether a passphrase
 * is needed, and three text blocks shown to the user. The static from method parses a JSONObject
 * and rewrites those texts into HTML-like markup. The full constructor does a smaller rewrite, and
 * the no-argument constructor makes a placeholder marked as default.
 */
package com.velvitia.cryptotracker.entity.PortfolioEntity;

import org.json.JSONObject;

public class PortfolioExchangeEntity {
    private String exchange;
    private String name;
    private boolean visible;
    private boolean passphrase;
    private String security_note;
    private String instruction;
    private String footer_note;
    private boolean isDefault;

    /**
     * Placeholder entry: empty name and isDefault true, while the other strings stay null and the
     * booleans false.
     */
    public PortfolioExchangeEntity() {
        name = "";
        isDefault = true;
    }

    /**
     * Only security_note is rewritten here, turning braces into underline tags, so "keep {key}"
     * becomes "keep <u>key</u>". A null security_note throws NullPointerException. The result is
     * marked non-default.
     */
    public PortfolioExchangeEntity(String exchange, String name, boolean visible, boolean passphrase, String security_note, String instruction, String footer_note) {
        this.exchange = exchange;
        this.name = name;
        this.visible = visible;
        this.passphrase = passphrase;
        this.security_note = security_note.replace("{", "<u>").replace("}", "</u>");
        this.instruction = instruction;
        this.footer_note = footer_note;

        isDefault = false;
    }

    /**
     * Returns null instead of throwing when any key is missing or has the wrong type, because the
     * JSONObject getters throw and the catch covers the whole body. The partly filled object is
     * then dropped, so callers must handle null.
     */
    public static PortfolioExchangeEntity from(JSONObject jsonObject) {
        PortfolioExchangeEntity portfolioExchangeEntity = new PortfolioExchangeEntity();
        try {
            portfolioExchangeEntity.exchange = jsonObject.getString("exchange");
            portfolioExchangeEntity.name = jsonObject.getString("name");
            portfolioExchangeEntity.visible = jsonObject.getBoolean("visible");
            portfolioExchangeEntity.passphrase = jsonObject.getBoolean("passphrase");
            String security_note = jsonObject.getString("security_note");
            // The order of steps matters. Literal backslash-n sequences become real newlines
            // first, then every newline becomes <br>, then braces become underline and white font
            // tags. Example: a\nb {c}, where \n is the two characters backslash and n, ends as
            // a<br>b <u><font color="#ffffff">c</font></u>.
            security_note = security_note.replace("\\n", "\n").replace("\n", "<br>").replace("{", "<u><font color=\"#ffffff\">").replace("}", "</font></u>");
            String instruction = jsonObject.getString("instruction");
            // Escaped and real newlines both end up doubled, so "x" followed by one break and then
            // "y" gives x, two newlines, y.
            instruction = instruction.replace("\\n", "\n").replace("\n", "\n\n");
            portfolioExchangeEntity.instruction = instruction;
            portfolioExchangeEntity.security_note = security_note;
            String footer_note = jsonObject.getString("footer_note");
            // Only exact matches of "Important Note!" get the green underline markup. This happens
            // before newlines are converted, and the inserted tags contain no newlines, so the
            // next step leaves them untouched.
            footer_note = footer_note.replace("Important Note!", "<u><font color=\"#00C188\">Important Note!</font></u>");
            footer_note = footer_note.replace("\\n", "\n").replace("\n", "<br>");
            portfolioExchangeEntity.footer_note = footer_note;
            portfolioExchangeEntity.isDefault = false;
            return portfolioExchangeEntity;
        } catch (Exception e) {
            return null;
        }
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isPassphrase() {
        return passphrase;
    }

    public void setPassphrase(boolean passphrase) {
        this.passphrase = passphrase;
    }

    public String getSecurity_note() {
        return security_note;
    }

    public void setSecurity_note(String security_note) {
        this.security_note = security_note;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public String getFooter_note() {
        return footer_note;
    }

    public void setFooter_note(String footer_note) {
        this.footer_note = footer_note;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

}
