/*
 * Builds and shows the app's dialogs and toast on top of AlertDialog. It covers plain messages,
 * prompts that report the pressed button to AlertListener as an int, list pickers, a text-entry
 * prompt that reports through EditTextListener, and a styled toast. Each method creates,
 * configures and shows a new dialog within one call and keeps no state between calls. The
 * singleton only hosts the instance methods, while showAlertCenterTitle is static. Some methods
 * resize the dialog window after show(), based on the activity's display width.
 */
package com.velvitia.cryptotracker.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Pair;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.common.Portfolio.PairValueListener;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class AlertUtils {
	/**
	 * Created lazily on the first getInstance call. The method is synchronized, so threads racing
	 * on that first call share one instance.
	 */
	private static AlertUtils INSTANCE;
	
	private AlertUtils() {
	}
	
	public static synchronized AlertUtils getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new AlertUtils();
		}
		return INSTANCE;
	}

	public interface AlertListener {
		/**
		 * The value passed as which is 0 for OK or RATE, 1 for Later, the cancel text or CLOSE,
		 * and 2 for SEND FEEDBACK. showListOptions passes the chosen option's index instead.
		 */
		void onButtonClick(int which);
	}

	public interface EditTextListener {
		void clickOK(EditText edt, String txt);
	}
	
	/**
	 * activity must be non-null, because its display metrics size the dialog. Cancelable is false,
	 * so back and outside taps do nothing and only OK closes it.
	 */
	public static void showAlertCenterTitle(Context context, String title, String message, Activity activity) {
        TextView titleTextView = new TextView(context);
        titleTextView.setText(title);
        titleTextView.setGravity(Gravity.CENTER);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setTextSize(20);
        titleTextView.setPadding(0, 24, 0, 24);

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppAlertDialog);
        builder.setCustomTitle(titleTextView);
        builder.setMessage(message);
        builder.setCancelable(false);

        builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        AlertDialog alertDialog = builder.create();

        // The sizing and message styling below come after show(), because the dialog's window
        // attributes and its message view are set up by then; before it, findViewById would return
        // null.
        alertDialog.show();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(alertDialog.getWindow().getAttributes());
        // The width is 70% of the screen, so a 1080-pixel-wide display gives a 756-pixel dialog.
        layoutParams.width = (int) (width * 0.7);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(layoutParams);

		TextView index = (TextView)alertDialog.findViewById(android.R.id.message);
		index.setGravity(Gravity.CENTER);
		index.setTextColor(Color.WHITE);

		// The font is loaded from the app's assets on every call and applied only to the message,
		// not the custom title.
		Typeface typeface = TypefaceUtils.load(context.getAssets(), "font/dinpro_medium.ttf");

		index.setTypeface(typeface);
	}

	/**
	 * The message goes into a custom TextView instead of setMessage, so that it can be centered
	 * horizontally.
	 */
	public void showAlertAlignTextCenter(Context context, String title, String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppAlertDialog);
		AlertDialog alertDialog = builder.create();
		alertDialog.setTitle(title);

		// Set the message text and center it horizontally
		TextView textView = new TextView(context);
		textView.setText(message);
		textView.setGravity(Gravity.CENTER_HORIZONTAL);
		alertDialog.setView(textView);

		alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", (dialog, which) -> dialog.dismiss());
		alertDialog.show();
	}

	public void showAlert(Context context, String title, String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppAlertDialog);
        AlertDialog alertDialog = builder.create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);

        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", (dialog, which) -> dialog.dismiss());

        alertDialog.show();
	}

	/**
	 * With a null listener the click is not reported, and the explicit dismiss runs only when a
	 * listener is present.
	 */
	public void showAlertCancelText(Context context, String title, String message, String cancelText, final AlertListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppAlertDialog);
		AlertDialog alertDialog = builder.create();
		alertDialog.setTitle(title);
		alertDialog.setMessage(message);

		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", (dialog, which) -> {
			if(listener != null) {
				alertDialog.dismiss();
				listener.onButtonClick(0);
			}
		});

		alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, cancelText, (dialog, which) -> {
			if(listener != null) {
				alertDialog.dismiss();
				listener.onButtonClick(1);
			}
		});

		alertDialog.show();
	}
	
	/**
	 * Same as showAlertCancelText, but with a fixed "Later" label on the negative button.
	 */
	public void showAlert(Context context, String title, String message,final AlertListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppAlertDialog);
		AlertDialog alertDialog = builder.create();
		alertDialog.setTitle(title);
		alertDialog.setMessage(message);

		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", (dialog, which) -> {
			if(listener != null) {
				alertDialog.dismiss();
				listener.onButtonClick(0);
			}
		});

		alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Later", (dialog, which) -> {
			if(listener != null) {
				alertDialog.dismiss();
				listener.onButtonClick(1);
			}
		});

		alertDialog.show();
	}
	
	/**
	 * Outside taps are ignored here, so the dialog closes only through one of the three buttons or
	 * the back key. Closing with the back key reports nothing to the listener.
	 */
	public void showAlertRateApp(Context context, final AlertListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppAlertDialog);
		AlertDialog alertDialog = builder.create();
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.setTitle("Rate Our App");
		alertDialog.setMessage("If you love our app, please take a moment to rate it.");

		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "RATE", (dialog, which) -> {
			if(listener != null) {
				alertDialog.dismiss();
				listener.onButtonClick(0);
			}
		});

		alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "SEND FEEDBACK", (dialog, which) -> {
			if(listener != null) {
				alertDialog.dismiss();
				listener.onButtonClick(2);
			}
		});

		alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "CLOSE", (dialog, which) -> {
			if(listener != null) {
				alertDialog.dismiss();
				listener.onButtonClick(1);
			}
		});

		alertDialog.show();
	}
	
	/**
	 * optionItems fills the adapter in list order, so the tapped row's text can be matched back to
	 * its position.
	 */
	public void showListOptions(Context context, final List<String> optionItems, final AlertListener listener) {
		AlertDialog.Builder builderSingle = new AlertDialog.Builder(context, R.style.AppAlertDialog);
		builderSingle.setIcon(R.drawable.application_logo);
		builderSingle.setTitle("Select an option");
		final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context, R.layout.alert_layout);

		for (int i = 0; i < optionItems.size(); i++) {
			arrayAdapter.add(optionItems.get(i));
		}

		builderSingle.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());

		// The index reported is that of the first option equal to the tapped text. For
		// ["A","B","A"], tapping the third row reports 0. The Cancel button reports nothing.
		builderSingle.setAdapter(arrayAdapter, (dialog, which) -> {
			String strName = arrayAdapter.getItem(which);
			if(listener != null) {
				int index = 0;
				for(int i = 0; i < optionItems.size(); i++) {
					if(optionItems.get(i).equals(strName)) {
						index = i;
						break;
					}
				}
				listener.onButtonClick(index);
			}
		});
		builderSingle.show();
	}

	/**
	 * context must be an Activity, because it is cast to read the display metrics; any other
	 * Context throws ClassCastException. The caller's listener gets the tapped item's index.
	 */
	public void showOptionsItem(Context context, String titleContent, CharSequence[] array, DialogInterface.OnClickListener listener) {
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context, R.style.AppAlertDialog);

		DisplayMetrics displayMetrics = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		int width = displayMetrics.widthPixels;
		// The left padding of the title is 4% of the screen width, so a 1080-pixel display gives
		// 43 pixels.
		int padding = (int) (width * 0.04);

		TextView title = new TextView(context);
		title.setText(titleContent);
		title.setPadding(padding, 40, 0, 0);
		title.setGravity(Gravity.LEFT);
		title.setTextColor(Color.WHITE);
		title.setTextSize(20);
		title.setTypeface(null, Typeface.BOLD);
		builder.setCustomTitle(title);

		builder.setItems(array, listener);
		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		android.app.AlertDialog alertDialog = builder.create();

		alertDialog.show();
	}

	/**
	 * Each pair's first value is shown as the label, and the listener receives both values of the
	 * tapped pair. The listener must be non-null once an item is tapped.
	 */
	public void showOptionsItemWithPairValue(Context context, String title, final ArrayList<Pair<String, String>> listOptions, final PairValueListener listener) {
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context, R.style.AppAlertDialog);
		builder.setTitle(title);

		ArrayList<CharSequence> listValue = new ArrayList<>();

		for(Pair<String, String> option : listOptions) {
			listValue.add(option.first);
		}

		// setItems takes an array, so the labels are copied in list order; row index item then
		// maps straight to listOptions.get(item).
		CharSequence[] array = listValue.toArray(new CharSequence[listValue.size()]);
		builder.setItems(array, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				listener.chooseValue(listOptions.get(item).first, listOptions.get(item).second);
				dialog.dismiss();
			}
		});

		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		android.app.AlertDialog alertDialog = builder.create();

		alertDialog.show();
	}
	
	/**
	 * Unlike the other dialogs, this builder uses no custom style. defaultValue prefills the
	 * field, and the OK click hands the listener both the EditText and its current text. Outside
	 * taps do not close the dialog.
	 */
	public void showAlertWithTextBox(Context context, String title, String message, Activity activity, final EditTextListener editTextListener, String defaultValue) {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
		LayoutInflater inflater = activity.getLayoutInflater();
		View convertView = inflater.inflate(R.layout.edittext_dialog, null);
		convertView.setPadding(20, 5, 20, 5);
		alertDialog.setView(convertView);
		final EditText edt = (EditText) convertView.findViewById(R.id.edit_text);
		edt.setText(defaultValue);
		edt.requestFocus();

		alertDialog.setTitle(title);
		alertDialog.setMessage(message);

		alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				if(editTextListener != null) {
					editTextListener.clickOK(edt, edt.getText().toString());
				}
			}
		});
		alertDialog.setNegativeButton(R.string.dialog_coin_favorite_negative, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
			}
		});

		final AlertDialog alert = alertDialog.create();
		alert.setCanceledOnTouchOutside(false);

		alert.show();

		DisplayMetrics displayMetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		int width = displayMetrics.widthPixels;

		WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		layoutParams.copyFrom(alert.getWindow().getAttributes());
		// The width is 80% of the screen, so a 1080-pixel display gives 864 pixels; the height
		// follows the content.
		layoutParams.width = (int) (width * 0.8);
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

		alert.getWindow().setAttributes(layoutParams);
	}

	/**
	 * The toast is returned without being shown, so the caller must call show(). On SDK levels
	 * above 30, the text goes into an inflated custom layout with its own background, set with
	 * setView, and the toast's own text stays empty. Older levels get a plain text toast.
	 */
	public Toast customToast(Context context, CharSequence text, int duration){
		if(Build.VERSION.SDK_INT >30){
			final Toast toast = Toast.makeText(context, "", duration);
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view = inflater.inflate(R.layout.toast_layout, null);
			TextView tvToast = view.findViewById(R.id.toast_text);
			view.setBackground(context.getDrawable(R.drawable.background_toast));
			tvToast.setText(text);
			toast.setView(view);
			return  toast;
		}
		return Toast.makeText(context, text, duration);
		}

}
