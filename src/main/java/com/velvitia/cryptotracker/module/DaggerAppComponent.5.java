package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.activity.main.MainActivity;

import javax.inject.Provider;

/**
 * The top-level component is final, so its wiring can only change here and never through a
 * subclass.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * This is a non-static inner class, so each instance belongs to exactly one DaggerAppComponent
     * and can reach that component's state. It cannot be created without an enclosing component.
     */
    private final class MainActivitySubcomponentImpl
            implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
        /**
         * Each field holds a Provider of a fragment subcomponent builder rather than a builder, so
         * no builder exists until get() is called. The fields are not final because initialize
         * sets them, not the constructor, and every one of them is null until initialize has run.
         */
        private Provider<FragmentBuildersModule_ContributeAddAlertFragment.AddAlertFragmentSubcomponent.Builder> addAlertFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_ContributeAddPortfolioFragment.AddPortfolioFragmentSubcomponent.Builder> addPortfolioFragmentSubcomponentBuilderProvider;
        /**
         * AlertFragment2 and AlertFragment have separate modules, fields and builders. Changing
         * one binding leaves the other untouched.
         */
        private Provider<FragmentBuildersModule_ContributeAlertFragmentt2.AlertFragment2Subcomponent.Builder> alertFragment2SubcomponentBuilderProvider;
        /**
         * ContributeAlertFragmentt is spelled the same here and where initialize assigns the
         * field. Renaming the module type means changing both places together.
         */
        private Provider<FragmentBuildersModule_ContributeAlertFragmentt.AlertFragmentSubcomponent.Builder> alertFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_ContributeAlertSearchFragment.AlertSearchFragmentSubcomponent.Builder> alertSearchFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_ContributeChartSchoolFragment.ChartSchoolFragmentSubcomponent.Builder> chartSchoolFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_ContributeCoinDetailFragment.CoinDetailFragmentSubcomponent.Builder> coinDetailFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_ContributeConverterFragment.ConverterFragmentSubcomponent.Builder> converterFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_ContributeCryptoScreenFragment.CryptoScreenFragmentSubcomponent.Builder> cryptoScreenFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_ContributeCryptoTransactionFragment.CryptoTransactionFragmentSubcomponent.Builder> cryptoTransactionFragmentSubcomponentBuilderProvider;
        /**
         * This field is named after the subcomponent, CurrencyFragmentSubcomponent, not after the
         * module type ContributeConcurrencyFragment. Search by the subcomponent name when tracing
         * this binding.
         */
        private Provider<FragmentBuildersModule_ContributeConcurrencyFragment.CurrencyFragmentSubcomponent.Builder> currencyFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_ContributeDiscussionFragment.DiscussionFragmentSubcomponent.Builder> discussionFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_ContributeEditNamePortfolioFragment.EditNamePortfolioFragmentSubcomponent.Builder> editNamePortfolioFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_ContributeEditPortfolioFragment.EditPortfolioFragmentSubcomponent.Builder> editPortfolioFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_ContributeExchangeRankingFragment.ExchangeRankingFragmentSubcomponent.Builder> exchangeRankingFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_ContributeGreedAndFearFragment.GreedAndFearFragmentSubcomponent.Builder> greedAndFearFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_ContributeHeatmapsFragment.HeatmapsFragmentSubcomponent.Builder> heatmapsFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_ContributeHoldingFragment.HoldingFragmentSubcomponent.Builder> holdingFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_ContributeHomeLayoutFragment.HomeLayoutFragmentSubcomponent.Builder> homeLayoutFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_ContributeListCoinFragment.ListCoinFragmentSubcomponent.Builder> listCoinFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_ContributeMarketsFragment.MarketsFragmentSubcomponent.Builder> marketsFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Builder> moreFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_ContributeNewCoinDetailFragment.NewCoinDetailFragmentSubcomponent.Builder> newCoinDetailFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_ContributeNewPortfolioExchangeAPIFragment.NewPortfolioExchangeAPIFragmentSubcomponent.Builder> newPortfolioExchangeAPIFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_ContributeNewPortfolioFragment.NewPortfolioFragmentSubcomponent.Builder> newPortfolioFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder> newsFragmentSubcomponentBuilderProvider;

        // Wires the providers that create the fragment subcomponent builders.
        private void initialize(final MainActivity seedInstanceParam) {
            // Each assignment in this method stands alone, and no provider reads another provider
            // field. The blocks can be reordered freely, but all of them must finish before
            // anything reads a provider field.
            this.watchTopFragmentSubcomponentBuilderProvider =
                    new Provider<FragmentBuildersModule_ContributeWatchTopFragment.WatchTopFragmentSubcomponent.Builder>() {
                        // This anonymous class is created inside an inner class, so it keeps a
                        // reference to this MainActivitySubcomponentImpl. Whoever holds the
                        // provider keeps the subcomponent and its enclosing component reachable as
                        // well.
                        @Override
                        public FragmentBuildersModule_ContributeWatchTopFragment.WatchTopFragmentSubcomponent
                                .Builder
                        get() {
                            // Every call returns a new builder and nothing is cached. Two calls
                            // give two separate builders, so state set on one never reaches the
                            // other.
                            return new WatchTopFragmentSubcomponentBuilder();
                        }
                    };
            // The return type of get() must be the Builder named in the Provider's type argument,
            // or a subtype of it. Otherwise the anonymous class does not implement Provider and
            // the assignment to the field does not compile.
            this.cryptoScreenFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeCryptoScreenFragment.CryptoScreenFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeCryptoScreenFragment
                                .CryptoScreenFragmentSubcomponent.Builder
                        get() {
                            // Like every provider in this method, this one creates a fresh builder
                            // per call rather than sharing one instance.
                            return new CryptoScreenFragmentSubcomponentBuilder();
                        }
                    };
            this.chartSchoolFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeChartSchoolFragment.ChartSchoolFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeChartSchoolFragment.ChartSchoolFragmentSubcomponent
                                .Builder
                        get() {
                            return new ChartSchoolFragmentSubcomponentBuilder();
                        }
                    };
            this.webViewFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Builder
                        get() {
                            return new WebViewFragmentSubcomponentBuilder();
                        }
                    };
            this.listCoinFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeListCoinFragment.ListCoinFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeListCoinFragment.ListCoinFragmentSubcomponent
                                .Builder
                        get() {
                            return new ListCoinFragmentSubcomponentBuilder();
                        }
                    };
            // The type argument names the module ContributeConcurrencyFragment, while the field
            // and the builder use Currency. Both names must stay in step with the field
            // declaration, or the assignment stops compiling.
            this.currencyFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeConcurrencyFragment.CurrencyFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeConcurrencyFragment.CurrencyFragmentSubcomponent
                                .Builder
                        get() {
                            return new CurrencyFragmentSubcomponentBuilder();
                        }
                    };
            this.watchListEditorFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeWatchListEditorFragment
                                    .WatchListEditorFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeWatchListEditorFragment
                                .WatchListEditorFragmentSubcomponent.Builder
                        get() {
                            return new WatchListEditorFragmentSubcomponentBuilder();
                        }
                    };
            this.coinDetailFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeCoinDetailFragment.CoinDetailFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeCoinDetailFragment.CoinDetailFragmentSubcomponent
                                .Builder
                        get() {
                            return new CoinDetailFragmentSubcomponentBuilder();
                        }
                    };
            this.purchaseFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributePurchaseFragment.PurchaseFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributePurchaseFragment.PurchaseFragmentSubcomponent
                                .Builder
                        get() {
                            return new PurchaseFragmentSubcomponentBuilder();
                        }
                    };
            this.newPortfolioExchangeAPIFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeNewPortfolioExchangeAPIFragment
                                    .NewPortfolioExchangeAPIFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeNewPortfolioExchangeAPIFragment
                                .NewPortfolioExchangeAPIFragmentSubcomponent.Builder
                        get() {
                            return new NewPortfolioExchangeAPIFragmentSubcomponentBuilder();
                        }
                    };
            // A field assigned here must also be declared in this class with the same Provider
            // type argument. Otherwise the assignment does not compile.
            this.overviewFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeOverviewFragment.OverviewFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeOverviewFragment.OverviewFragmentSubcomponent
                                .Builder
                        get() {
                            return new OverviewFragmentSubcomponentBuilder();
                        }
                    };
            this.marketsFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeMarketsFragment.MarketsFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeMarketsFragment.MarketsFragmentSubcomponent
                                .Builder
                        get() {
                            return new MarketsFragmentSubcomponentBuilder();
                        }
                    };
            this.newsFragmentSubcomponentBuilderProvider =
                    new Provider<FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder
                        get() {
                            return new NewsFragmentSubcomponentBuilder();
                        }
                    };
            this.discussionFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeDiscussionFragment.DiscussionFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeDiscussionFragment.DiscussionFragmentSubcomponent
                                .Builder
                        get() {
                            return new DiscussionFragmentSubcomponentBuilder();
                        }
                    };
            this.portfolioFrameFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributePortfolioFrameFragment
                                    .PortfolioFrameFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributePortfolioFrameFragment
                                .PortfolioFrameFragmentSubcomponent.Builder
                        get() {
                            return new PortfolioFrameFragmentSubcomponentBuilder();
                        }
                    };
            this.addPortfolioFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeAddPortfolioFragment.AddPortfolioFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeAddPortfolioFragment.AddPortfolioFragmentSubcomponent
                                .Builder
                        get() {
                            return new AddPortfolioFragmentSubcomponentBuilder();
                        }
                    };
            this.editNamePortfolioFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeEditNamePortfolioFragment
                                    .EditNamePortfolioFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeEditNamePortfolioFragment
                                .EditNamePortfolioFragmentSubcomponent.Builder
                        get() {
                            return new EditNamePortfolioFragmentSubcomponentBuilder();
                        }
                    };
            this.portfolioWatchOnlyFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributePortfolioWatchOnlyFragment
                                    .PortfolioWatchOnlyFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributePortfolioWatchOnlyFragment
                                .PortfolioWatchOnlyFragmentSubcomponent.Builder
                        get() {
                            return new PortfolioWatchOnlyFragmentSubcomponentBuilder();
                        }
                    };
            this.viewPieChartFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeViewPieChartFragment.ViewPieChartFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeViewPieChartFragment.ViewPieChartFragmentSubcomponent
                                .Builder
                        get() {
                            return new ViewPieChartFragmentSubcomponentBuilder();
                        }
                    };
            this.holdingFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeHoldingFragment.HoldingFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeHoldingFragment.HoldingFragmentSubcomponent
                                .Builder
                        get() {
                            return new HoldingFragmentSubcomponentBuilder();
                        }
                    };
            this.newPortfolioFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeNewPortfolioFragment.NewPortfolioFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeNewPortfolioFragment
                                .NewPortfolioFragmentSubcomponent.Builder
                        get() {
                            return new NewPortfolioFragmentSubcomponentBuilder();
                        }
                    };
            this.portfolioFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributePortfolioFragment.PortfolioFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributePortfolioFragment.PortfolioFragmentSubcomponent
                                .Builder
                        get() {
                            return new PortfolioFragmentSubcomponentBuilder();
                        }
                    };
            this.cryptoTransactionFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeCryptoTransactionFragment
                                    .CryptoTransactionFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeCryptoTransactionFragment
                                .CryptoTransactionFragmentSubcomponent.Builder
                        get() {
                            return new CryptoTransactionFragmentSubcomponentBuilder();
                        }
                    };
            this.editPortfolioFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeEditPortfolioFragment.EditPortfolioFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeEditPortfolioFragment
                                .EditPortfolioFragmentSubcomponent.Builder
                        get() {
                            return new EditPortfolioFragmentSubcomponentBuilder();
                        }
                    };
            this.moreFragmentSubcomponentBuilderProvider =
                    new Provider<FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Builder
                        get() {
                            return new MoreFragmentSubcomponentBuilder();
                        }
                    };
            // This assignment spells the module as ContributeAlertFragmentt, matching the field
            // declaration. Keep the two in step when editing either.
            this.alertFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeAlertFragmentt.AlertFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeAlertFragmentt.AlertFragmentSubcomponent
                                .Builder
                        get() {
                            return new AlertFragmentSubcomponentBuilder();
                        }
                    };
            // ContributeAlertFragmentt2 pairs with AlertFragment2Subcomponent, and its builder is
            // unrelated to the AlertFragment builder above. Swapping the two providers would hand
            // out the wrong builder type and fail to compile.
            this.alertFragment2SubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeAlertFragmentt2.AlertFragment2Subcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeAlertFragmentt2
                                .AlertFragment2Subcomponent.Builder
                        get() {
                            return new AlertFragment2SubcomponentBuilder();
                        }
                    };
            // Like the alert providers above, this one produces a builder per call. Separate
            // fragments therefore never share builder state.
            this.addAlertFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeAddAlertFragment.AddAlertFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeAddAlertFragment.AddAlertFragmentSubcomponent
                                .Builder
                        get() {
                            return new AddAlertFragmentSubcomponentBuilder();
                        }
                    };
            this.alertSearchFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeAlertSearchFragment.AlertSearchFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeAlertSearchFragment
                                .AlertSearchFragmentSubcomponent.Builder
                        get() {
                            return new AlertSearchFragmentSubcomponentBuilder();
                        }
                    };
            this.shortcutEditFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeShortcutEditFragment.ShortcutEditFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeShortcutEditFragment
                                .ShortcutEditFragmentSubcomponent.Builder
                        get() {
                            return new ShortcutEditFragmentSubcomponentBuilder();
                        }
                    };
            this.converterFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeConverterFragment.ConverterFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeConverterFragment.ConverterFragmentSubcomponent
                                .Builder
                        get() {
                            return new ConverterFragmentSubcomponentBuilder();
                        }
                    };
            this.notificationCenterFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeNotificationCenterFragment
                                    .NotificationCenterFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeNotificationCenterFragment
                                .NotificationCenterFragmentSubcomponent.Builder
                        get() {
                            return new NotificationCenterFragmentSubcomponentBuilder();
                        }
                    };
            this.homeLayoutFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeHomeLayoutFragment.HomeLayoutFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeHomeLayoutFragment.HomeLayoutFragmentSubcomponent
                                .Builder
                        get() {
                            return new HomeLayoutFragmentSubcomponentBuilder();
                        }
                    };
            this.videoFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeVideoFragment.VideoFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeVideoFragment.VideoFragmentSubcomponent.Builder
                        get() {
                            return new VideoFragmentSubcomponentBuilder();
                        }
                    };
            this.newsOnlyFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeNewsOnlyFragment.NewsOnlyFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeNewsOnlyFragment.NewsOnlyFragmentSubcomponent
                                .Builder
                        get() {
                            return new NewsOnlyFragmentSubcomponentBuilder();
                        }
                    };
            this.newCoinDetailFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeNewCoinDetailFragment.NewCoinDetailFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeNewCoinDetailFragment
                                .NewCoinDetailFragmentSubcomponent.Builder
                        get() {
                            return new NewCoinDetailFragmentSubcomponentBuilder();
                        }
                    };
            this.exchangeRankingFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeExchangeRankingFragment.ExchangeRankingFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeExchangeRankingFragment
                                .ExchangeRankingFragmentSubcomponent.Builder
                        get() {
                            return new ExchangeRankingFragmentSubcomponentBuilder();
                        }
                    };
            this.heatmapsFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeHeatmapsFragment.HeatmapsFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeHeatmapsFragment.HeatmapsFragmentSubcomponent
                                .Builder
                        get() {
                            return new HeatmapsFragmentSubcomponentBuilder();
                        }
                    };
            this.greedAndFearFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeGreedAndFearFragment.GreedAndFearFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeGreedAndFearFragment
                                .GreedAndFearFragmentSubcomponent.Builder
                        get() {
                            // A fresh builder is returned on each call. This last assignment is
                            // the end of initialize, and after it every provider field set here is
                            // non-null.
                            return new GreedAndFearFragmentSubcomponentBuilder();
                        }
                    };
        }
    }
}
