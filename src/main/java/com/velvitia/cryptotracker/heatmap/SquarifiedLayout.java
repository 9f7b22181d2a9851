package com.velvitia.cryptotracker.heatmap;

import java.util.Arrays;

/**
 * Squarified tree map: each item gets an area proportional to its size, together filling the
 * bounds. Items go from largest to smallest into strips along the shorter side of the space left;
 * a strip takes more items while that keeps its cells closer to squares.
 */
public class SquarifiedLayout extends AbstractMapLayout {

    @Override
    public String getName() {
        return "Squarified";
    }

    @Override
    public String getDescription() {
        return "Cells as close to squares as possible, largest first";
    }

    @Override
    public void layout(Mappable[] items, Rect bounds) {
        Mappable[] sorted = items.clone();
        Arrays.sort(sorted, (a, b) -> Double.compare(b.getSize(), a.getSize()));
        double total = 0;
        for (Mappable item : sorted) total += item.getSize();
        // Multiplying a size by scale gives its area in the bounds.
        double scale = total > 0 ? bounds.w * bounds.h / total : 0;
        double x = bounds.x, y = bounds.y, w = bounds.w, h = bounds.h;
        int start = 0;
        while (start < sorted.length) {
            double side = Math.min(w, h);
            double area = sorted[start].getSize() * scale;
            int end = start + 1;
            while (end < sorted.length) {
                double wider = area + sorted[end].getSize() * scale;
                if (worst(sorted[start].getSize() * scale, sorted[end].getSize() * scale, wider, side)
                        > worst(sorted[start].getSize() * scale, sorted[end - 1].getSize() * scale, area, side)) break;
                area = wider;
                end++;
            }
            // The strip lies along the shorter side: a column on the left when the space is wide,
            // a row on top when it is tall.
            double thickness = side > 0 ? area / side : 0;
            double offset = 0;
            for (int i = start; i < end; i++) {
                double length = thickness > 0 ? sorted[i].getSize() * scale / thickness : 0;
                if (w >= h) sorted[i].setBounds(x, y + offset, thickness, length);
                else sorted[i].setBounds(x + offset, y, length, thickness);
                offset += length;
            }
            if (w >= h) {
                x += thickness;
                w -= thickness;
            } else {
                y += thickness;
                h -= thickness;
            }
            start = end;
        }
    }

    /**
     * The largest aspect ratio in a strip of the given total area along side, whose biggest and
     * smallest cells have areas max and min.
     */
    private static double worst(double max, double min, double area, double side) {
        double side2 = side * side;
        double area2 = area * area;
        return Math.max(side2 * max / area2, area2 / (side2 * min));
    }
}
