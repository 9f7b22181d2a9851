/*
 * Shows one coin's portfolio holdings as a list, with a summary card at row 0 and a transaction
 * card on each later row. The owner passes a list whose first element is a SummaryHolding and
 * whose other elements are PortfolioCryptoTransaction objects. It also sets the current price and
 * symbol, which transaction rows use for their pair, worth and profit text. getItemViewType picks
 * the top or the item layout by position, onBindViewHolder fills the views, and taps go to the
 * TransactionAdapterCallBack. Rows are recycled, so each transaction-type branch re-sets the
 * visibility, padding, alignment and labels that another type may have changed.
 */
package com.velvitia.cryptotracker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.common.Portfolio.SummaryHolding;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.entity.PortfolioCryptoTransaction;
import com.velvitia.cryptotracker.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {
    /**
     * Holds two element types, so the list is typed as Object and each row casts by position. It
     * starts empty, so getItemCount is 0 until setTransactionList is called.
     */
    private List<Object> transactionList = new ArrayList<>();
    private Context context;
    TransactionAdapterCallBack callBack;
    /**
     * Symbol and price are read only at bind time, and price stays 0 until setPrice is called.
     * Neither setter notifies the adapter, so a value set after rows are shown reaches a row only
     * when that row is bound again.
     */
    private String symbol;
    double price;

    public TransactionAdapter(Context mContext, TransactionAdapterCallBack callBack) {
        this.context = mContext;
        this.callBack = callBack;
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());

        // Type 0 comes from getItemViewType only for position 0 and inflates the summary layout.
        // Both layouts share one holder class, whose constructor looks up every id, so any id a
        // layout lacks leaves that field null.
        if (viewType == 0) {
            view = layoutInflater.inflate(R.layout.item_holding_top, viewGroup, false);

            return new TransactionViewHolder(view);
        }
        view = layoutInflater.inflate(R.layout.item_holding, viewGroup, false);
        return new TransactionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder transactionViewHolder, int i,
            List<Object> list) {

        // Payloads are ignored: the super call falls through to the full two-argument bind below.
        super.onBindViewHolder(transactionViewHolder, i, list);
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {

        // Position 0 must hold a SummaryHolding or the cast throws ClassCastException. Its totals
        // and averages go into the same TextView fields that transaction rows use.
        if (position == 0) {
            SummaryHolding summaryHolding = (SummaryHolding) transactionList.get(0);
            holder.tvBuyPrice.setText(summaryHolding.plGetTotalProfit());
            holder.tvTrading.setText(summaryHolding.plGetTotalAmount());
            holder.tvAmount.setText(summaryHolding.plGetTotalMarket());
            holder.tvCost.setText(summaryHolding.plGetNetCost());
            holder.tvWorth.setText(summaryHolding.plGetAvgBuyPrice());
            holder.tvDelta.setText(summaryHolding.plGetAvgSellPrice());
            holder.btnAddMore.setOnClickListener(v -> {
                if (callBack != null) {
                    callBack.pressAddMore();
                }
            });
            // Returns early so the summary row skips all the transaction-only views below.
            return;
        }

        holder.viewSellBuy.setVisibility(View.VISIBLE);
        PortfolioCryptoTransaction transaction = (PortfolioCryptoTransaction) transactionList
                .get(position);
        // Profit only picks the delta colour: above 0 uses the positive colour, while 0 or less
        // uses the negative one.
        double profit = transaction.getDelta(price);
        holder.tvAmount.setText(transaction.getAmount());
        holder.tvBuyPrice.setText(transaction.plGetBuyPrice());
        holder.tvTrading.setText(transaction.getPair(symbol));
        holder.tvCost.setText(transaction.plGetCost());
        holder.tvWorth.setText(transaction.plGetWorth(price));
        // Both the type badge and the whole card send this row's transaction to the update
        // callback. New listeners are set on each bind, so a recycled holder never reports a
        // transaction it showed earlier.
        holder.lblBuySell.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.clickToUpdate(transaction);
            }
        });
        holder.cardView.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.clickToUpdate(transaction);
            }
        });

        if (profit > 0) {
            holder.tvDelta.setTextColor(context.getResources().getColor(R.color.colorPositive));
        } else {
            holder.tvDelta.setTextColor(context.getResources().getColor(R.color.colorNegative));
        }
        holder.tvDelta.setText(transaction.plGetDelta(price));

        // Portfolio name and note rows are hidden when absent. An empty note counts as missing,
        // but an empty portfolio name is still shown.
        if (transaction.portfolioName == null) {
            holder.tvPortfolioName.setVisibility(View.GONE);
        } else {
            holder.tvPortfolioName.setVisibility(View.VISIBLE);
            holder.tvPortfolioName.setText(transaction.portfolioName);
        }

        if (transaction.note == null || transaction.note.equals("")) {
            holder.viewNote.setVisibility(View.GONE);
        } else {
            holder.viewNote.setVisibility(View.VISIBLE);
            holder.tvNoteValue.setText(transaction.note);
        }
        // transaction types: 0 buy, 1 sell, 2 deposit, 3 unknown, 4 withdrawal
        if (transaction.transactionType == 0) {
            // Buy: badge B, and the buy-price label is formatted with the exchange base symbol
            // before the shared buy layout is applied.
            holder.lblBuySell.setText("B");
            holder.lblBuySell
                    .setBackground(context.getResources().getDrawable(R.drawable.text_buy));
            holder.lblBuyPrice.setText(String.format(
                    BitApplication.getContext()
                            .getString(R.string.holding_buy_price),
                    transaction.exchangeBaseSymbol));

            showBuyLayout(holder);
        } else if (transaction.transactionType == 1) {
            // Sell hides worth and delta, indents the second row 20 dp on the left, start-aligns
            // cost, and relabels cost and amount. showBuyLayout undoes each of these, which is why
            // the buy, deposit, withdrawal and unknown-buy branches call it.
            holder.lblBuySell.setText("S");
            holder.lblBuyPrice.setText(String.format(BitApplication.getContext().getString(R.string.holding_sell_price),
                    transaction.exchangeBaseSymbol));
            holder.lblBuySell
                    .setBackground(context.getResources().getDrawable(R.drawable.text_sell));
            holder.viewWorth.setVisibility(View.GONE);
            holder.viewDelta.setVisibility(View.GONE);
            holder.secondRow.setPadding((int) Utils.convertDpToPixel(20.0F, context),
                    (int) Utils.convertDpToPixel(7.0F, context), (int) Utils.convertDpToPixel(7.0F, context),
                    (int) Utils.convertDpToPixel(0.0F, context));
            holder.tvCost.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            holder.lblCost.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            holder.lblCost.setText(context.getResources().getString(R.string.holding_cost_sell));

            holder.lblAmount.setText(BitApplication.getContext().getString(R.string.holding_amount_sold));
        } else if (transaction.transactionType == 2) {
            // deposit
            holder.lblBuySell.setText("D");
            holder.lblBuySell.setBackground(context.getResources().getDrawable(R.drawable.text_deposit));
            holder.lblBuyPrice.setText(BitApplication.getContext().getString(R.string.holding_deposited_price));
            showBuyLayout(holder);
        } else if (transaction.transactionType == 3) {
            // unknown
            holder.lblBuySell.setText("U");
            holder.lblBuySell.setBackground(context.getResources().getDrawable(R.drawable.text_unknown));
            // Unknown type falls back on isBuy: 1 gives the buy layout, and any other value gives
            // the same sell layout as type 1.
            if (transaction.isBuy == 1) {
                holder.lblBuyPrice.setText(String.format(BitApplication.getContext().getString(R.string.holding_buy_price),
                        transaction.exchangeBaseSymbol));

                showBuyLayout(holder);

                // set color
                if (profit > 0) {
                    holder.tvDelta.setTextColor(context.getResources().getColor(R.color.colorPositive));
                } else {
                    holder.tvDelta.setTextColor(context.getResources().getColor(R.color.colorNegative));
                }
            } else {
                holder.lblBuyPrice.setText(String.format(BitApplication.getContext().getString(R.string.holding_sell_price),
                        transaction.exchangeBaseSymbol));
                holder.viewWorth.setVisibility(View.GONE);
                holder.viewDelta.setVisibility(View.GONE);
                holder.secondRow.setPadding((int) Utils.convertDpToPixel(20.0F, context),
                        (int) Utils.convertDpToPixel(7.0F, context), (int) Utils.convertDpToPixel(7.0F, context),
                        (int) Utils.convertDpToPixel(0.0F, context));
                holder.tvCost.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                holder.lblCost.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                holder.lblCost.setText(context.getResources().getString(R.string.holding_cost_sell));

                holder.lblAmount.setText(BitApplication.getContext().getString(R.string.holding_amount_sold));
            }

        } else if (transaction.transactionType == 4) {
            // withdraw
            holder.lblBuySell.setText("W");
            // Withdrawal, like deposit, uses a fixed price label without the base symbol and then
            // the buy layout.
            holder.lblBuyPrice.setText(BitApplication.getContext().getString(R.string.holding_width_draw));
            holder.lblBuySell.setBackground(context.getResources().getDrawable(R.drawable.text_withdraw));
            showBuyLayout(holder);
        }
        // set exchange
        String exchange = transaction.exchange;
        long time = transaction.transactionTime;
        // The time line is the formatted date, followed by " via " and the exchange name only when
        // the exchange is non-empty. An empty exchange gives just the date.
        holder.tvTimeTransaction.setText(Utils.getDate(time)
                + (!exchange.equals("") ? " via " + exchange : ""));
    }

    @Override
    public int getItemCount() {
        // Counts the summary row too, so one summary plus three transactions gives 4.
        return transactionList.size();
    }

    public void setTransactionList(List<Object> list) {
        // Keeps the caller's list by reference and rebinds every row, since no per-item change is
        // reported.
        this.transactionList = list;
        notifyDataSetChanged();
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /**
     * Restores the buy-style row: worth and delta visible, no left indent, centred cost, and the
     * bought and cost labels. Each of these is something the sell layout changes.
     */
    private void showBuyLayout(TransactionViewHolder holder) {
        holder.viewWorth.setVisibility(View.VISIBLE);
        holder.viewDelta.setVisibility(View.VISIBLE);
        holder.secondRow.setPadding((int) Utils.convertDpToPixel(0.0F, context),
                (int) Utils.convertDpToPixel(7.0F, context), (int) Utils.convertDpToPixel(7.0F, context),
                (int) Utils.convertDpToPixel(0.0F, context));
        holder.tvCost.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        holder.lblCost.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        holder.lblAmount.setText(BitApplication.getContext().getString(R.string.holding_amount_bought));
        holder.lblCost.setText(context.getResources().getString(R.string.holding_cost));
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the summary type 0, and all others are item type 1, matching
        // the two layouts in onCreateViewHolder.
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    /**
     * Implemented by the owning screen. Both calls are skipped when the constructor received a
     * null callback.
     */
    public interface TransactionAdapterCallBack {

        public void clickToUpdate(PortfolioCryptoTransaction item);

        public void pressAddMore();
    }

    /**
     * One holder class serves both layouts. Views are looked up once when the holder is created
     * and reused on every bind.
     */
    public static class TransactionViewHolder extends RecyclerView.ViewHolder {

        public TextView tvBuyPrice, tvTrading, tvAmount, tvCost, tvWorth, tvDelta, lblAmount,
                tvPortfolioName, tvTimeTransaction, tvNoteValue, lblBuySell, lblBuyPrice, lblCost;
        public RelativeLayout viewWorth, viewDelta, viewSellBuy;
        public LinearLayout viewNote, secondRow;
        public CardView cardView;
        public Button btnAddMore;

        public TransactionViewHolder(View itemView) {
            super(itemView);
            tvBuyPrice = itemView.findViewById(R.id.buy_price_value);
            tvTrading = itemView.findViewById(R.id.trading_pair_value);
            tvAmount = itemView.findViewById(R.id.amount_value);
            tvCost = itemView.findViewById(R.id.tvCostValue);
            tvWorth = itemView.findViewById(R.id.tvWorth_value);
            tvDelta = itemView.findViewById(R.id.tvDetal_value);
            lblAmount = itemView.findViewById(R.id.market);
            tvPortfolioName = itemView.findViewById(R.id.tvPortfolioName);
            tvTimeTransaction = itemView.findViewById(R.id.tvTime);
            viewWorth = itemView.findViewById(R.id.viewWorth);
            viewDelta = itemView.findViewById(R.id.viewDelta);
            lblBuySell = itemView.findViewById(R.id.tvBuy);
            lblBuyPrice = itemView.findViewById(R.id.buy_price);
            lblCost = itemView.findViewById(R.id.tvCost);
            viewSellBuy = itemView.findViewById(R.id.viewSell);
            viewNote = itemView.findViewById(R.id.viewNote);
            tvNoteValue = itemView.findViewById(R.id.tvNoteValue);
            cardView = itemView.findViewById(R.id.card_view);
            secondRow = itemView.findViewById(R.id.secondRow);
            btnAddMore = itemView.findViewById(R.id.upgrade);
        }
    }
}
