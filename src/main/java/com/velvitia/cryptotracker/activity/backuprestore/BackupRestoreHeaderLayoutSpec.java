/*
 * Builds a Litho header component: a full-width, transparent row holding one line of text whose
 * content and color come from the title and textColor props.
 */
package com.velvitia.cryptotracker.activity.backuprestore;

import android.graphics.Color;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaWrap;

@LayoutSpec
public class BackupRestoreHeaderLayoutSpec {

    @OnCreateLayout
    static Component onCreateLayout(final ComponentContext c, @Prop String title, @Prop int textColor) {

        // The text takes all spare width through flexGrow(1) and is drawn at 15dip; the row is
        // padded 16dp on left and right, 32dp above and 8dp below.
        return Row.create(c)
                .child(
                        Text.create(c)
                                .text(title)
                                .textColor(textColor)
                                .flexGrow(1)
                                .textSizeDip(15))
                .backgroundColor(Color.TRANSPARENT)
                .widthPercent(100)
                .flexGrow(1)
                .wrap(YogaWrap.WRAP)
                .alignItems(YogaAlign.FLEX_START)
                .paddingDip(YogaEdge.HORIZONTAL, 16)
                .paddingDip(YogaEdge.TOP, 32)
                .paddingDip(YogaEdge.BOTTOM, 8)
                .build();
    }
}
