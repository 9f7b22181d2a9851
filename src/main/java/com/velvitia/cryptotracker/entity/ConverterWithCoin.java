/*
 * Pairs a converter with its list of coin converters and flattens them into a map of parallel
 * lists. Each list gets one entry per coin, in list order, so entries at the same index belong to
 * the same coin.
 */
package com.velvitia.cryptotracker.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConverterWithCoin implements Serializable {
    public Converter converter;

    public List<CoinConverter> listCoinConverters;

    /**
     * Example: coins [btc (type 0), usd (type 1)] with selected slug "btc" give slugs ["btc",
     * "fiat"], symbols for both, their USD prices and selectedIndex 0. A null converter, list or
     * selected slug throws a NullPointerException.
     */
    public HashMap<String,Object> toHashMap(){
        String converterName = converter.getName();
        ArrayList<Double> priceValues = new ArrayList<>();
        ArrayList<String> slugs = new ArrayList<>();
        ArrayList<String> symbols = new ArrayList<>();
        double selectedValue  = converter.getQuantity();
        int selectedIndex = 0;
        String selectedSlug = converter.getSelectedSlug();
        for(int i=0; i<listCoinConverters.size(); i++){
            CoinConverter coinConverter = listCoinConverters.get(i);
            // Only type 0 keeps its real slug; every other type is stored as "fiat".
            if(coinConverter.getType() == 0){
                slugs.add(coinConverter.getSlug());
            }else{
                slugs.add("fiat");
            }
            if(selectedSlug.equals(coinConverter.getSlug())){
                selectedIndex = i;
            }
            priceValues.add(coinConverter.getUsd_price());
            symbols.add(coinConverter.getSymbol());
        }

        HashMap<String,Object> map = new HashMap<>();
        map.put("converterName",converterName);
        map.put("priceValues",priceValues);
        map.put("selectedIndex",selectedIndex);
        map.put("selectedValue",selectedValue);
        map.put("slugs",slugs);
        map.put("symbols",symbols);
        return map;
    }
}
