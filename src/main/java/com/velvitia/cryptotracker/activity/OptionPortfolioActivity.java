/*
 * Lets the user choose whether the portfolio shows all-time or one-day figures, with the choice
 * stored in MainPreferences. Tapping either radio button saves that choice and closes the screen.
 * Tapping the blank area closes it without saving.
 */
package com.velvitia.cryptotracker.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.base.BaseActivity;
import com.velvitia.cryptotracker.common.PortfolioDisplay;
import com.velvitia.cryptotracker.utils.MainPreferences;

public class OptionPortfolioActivity extends BaseActivity {

  @BindView(R.id.blankView)
  View blankView;

  @BindView(R.id.allTime)
  RadioButton rdbAllTime;

  @BindView(R.id.oneDay)
  RadioButton rdbOneDay;

  Unbinder unbinder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_option_portfolio);

    ButterKnife.bind(this);

    // In onClickRadioButton, index 0 maps to ALL_TIME and any other index to ONE_DAY.
    rdbAllTime.setOnClickListener(v -> onClickRadioButton(0));
    rdbOneDay.setOnClickListener(v -> onClickRadioButton(1));
    blankView.setOnClickListener(view -> finish());

    // The checked state follows the stored setting; if that is neither value, both buttons start
    // unchecked.
    rdbAllTime.setChecked(MainPreferences.getDisplayInPortfolio() == PortfolioDisplay.ALL_TIME);
    rdbOneDay.setChecked(MainPreferences.getDisplayInPortfolio() == PortfolioDisplay.ONE_DAY);
  }

  private void onClickRadioButton(int type) {
    if (type == 0) {
      MainPreferences.setDisplayInPortfolio(PortfolioDisplay.ALL_TIME);
    } else {
      MainPreferences.setDisplayInPortfolio(PortfolioDisplay.ONE_DAY);
    }
    finish();
  }
}
