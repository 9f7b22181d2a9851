/*
 * Lays out an account action row as a column. The first child is a padded row holding a 24dp icon
 * and a white 15dp title that grows to fill the remaining width. The second child is an optional
 * 1dp line in the secondary text colour, inset 16dp on each side. onCreateLayout receives its
 * props from BackupRestoreContentLayout each time the component is laid out.
 */
package com.velvitia.cryptotracker.activity.backuprestore;

import android.graphics.Color;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.velvitia.cryptotracker.R;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

/**
 * One account action row: icon and title, with an inset divider below when showDivider is set.
 * The caller attaches the click handler to the whole row.
 */
@LayoutSpec
public class BackupRestoreContentLayoutSpec {

    /**
     * bgRes must be a drawable resource id; it is drawn as a fixed 24 by 24 dp image, not as a
     * background.
     */
    @OnCreateLayout
    static Component onCreateLayout(
            final ComponentContext c,
            @Prop @DrawableRes int bgRes,
            @Prop String title,
            @Prop boolean showDivider) {
        // When showDivider is false the column is given a null child, which Litho skips, so the
        // last row can omit its divider without a separate branch. The divider's 16dp horizontal
        // margins match the row's horizontal padding, so the line starts under the icon's left
        // edge.
        return Column.create(c)
                .child(
                        Row.create(c)
                                .alignItems(YogaAlign.CENTER)
                                .paddingDip(YogaEdge.HORIZONTAL, 16)
                                .paddingDip(YogaEdge.VERTICAL, 12)
                                .child(
                                        Image.create(c)
                                                .drawableRes(bgRes)
                                                .widthDip(24)
                                                .heightDip(24))
                                .child(
                                        Text.create(c)
                                                .text(title)
                                                .textColor(Color.WHITE)
                                                .textSizeDip(15)
                                                .flexGrow(1)
                                                .marginDip(YogaEdge.HORIZONTAL, 16)))
                .child(showDivider
                        ? Row.create(c)
                                .heightDip(1)
                                .marginDip(YogaEdge.HORIZONTAL, 16)
                                .backgroundColor(ContextCompat.getColor(c, R.color.textColorSecondary))
                                .build()
                        : null)
                .build();
    }
}
