/*
 * Fills three fields of a CryptoTransactionFragment: its navigation controller, its
 * CryptoTransactionViewModel and a CoinDetailViewModel. injectMembers takes one value from each
 * Provider per call and hands it to a matching static setter. The setters assign the fragment's
 * fields directly, so those fields must be visible from this package.
 */
package com.velvitia.cryptotracker.fragment;

import com.velvitia.cryptotracker.common.NavigationController;
import com.velvitia.cryptotracker.viewmodel.CoinDetailViewModel;
import com.velvitia.cryptotracker.viewmodel.CryptoTransactionViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CryptoTransactionFragment_MembersInjector
    implements MembersInjector<CryptoTransactionFragment> {
  private final Provider<NavigationController> navigationControllerProvider;

  /**
   * The view models come straight from Providers rather than through a ViewModelProvider factory,
   * so what each get returns depends on the Provider's binding.
   */
  private final Provider<CryptoTransactionViewModel> viewModelProvider;

  private final Provider<CoinDetailViewModel> coinDetailViewModelProvider;

  public CryptoTransactionFragment_MembersInjector(
      Provider<NavigationController> navigationControllerProvider,
      Provider<CryptoTransactionViewModel> viewModelProvider,
      Provider<CoinDetailViewModel> coinDetailViewModelProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.coinDetailViewModelProvider = coinDetailViewModelProvider;
  }

  public static MembersInjector<CryptoTransactionFragment> create(
      Provider<NavigationController> navigationControllerProvider,
      Provider<CryptoTransactionViewModel> viewModelProvider,
      Provider<CoinDetailViewModel> coinDetailViewModelProvider) {
    return new CryptoTransactionFragment_MembersInjector(
        navigationControllerProvider, viewModelProvider, coinDetailViewModelProvider);
  }

  /**
   * The three fields are set in a fixed order, and all are set before injectMembers returns.
   */
  @Override
  public void injectMembers(CryptoTransactionFragment instance) {
    injectNavigationController(instance, navigationControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectCoinDetailViewModel(instance, coinDetailViewModelProvider.get());
  }

  /**
   * Public and static, so other injectors can set this field without building this class.
   */
  public static void injectNavigationController(
      CryptoTransactionFragment instance, NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectViewModel(
      CryptoTransactionFragment instance, CryptoTransactionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Sets the second view model field, which is apart from viewModel.
   */
  public static void injectCoinDetailViewModel(
      CryptoTransactionFragment instance, CoinDetailViewModel coinDetailViewModel) {
    instance.coinDetailViewModel = coinDetailViewModel;
  }
}
