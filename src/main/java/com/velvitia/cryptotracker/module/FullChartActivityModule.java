/*
 * Declares an empty Dagger module that contributes no bindings to the graph.
 */
package com.velvitia.cryptotracker.module;

@dagger.Module public abstract class FullChartActivityModule {
}
