/*
 * Loads a URL from the fragment arguments into a WebView with JavaScript on, and shows a progress
 * view until a page finishes. It sets the toolbar title from the arguments each time the fragment
 * resumes. Create it with getInstance, since both methods read the arguments that method stores.
 */
package com.velvitia.cryptotracker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.module.Injectable;

/**
 * Shows one page (an article, a chart-school lesson, a request form) inside the app, with the
 * given title in the toolbar.
 */
public class WebViewFragment extends BaseFragment implements Injectable {
    private static final String ARG_TITLE = "title";
    private static final String ARG_URL = "url";

    public static WebViewFragment getInstance(String title, String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        View progress = view.findViewById(R.id.web_progress);
        WebView webView = view.findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Fires for every finished page, including later navigations; hiding a view that
                // is already gone changes nothing.
                progress.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(getArguments().getString(ARG_URL));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set in onResume rather than once, so the title is applied again each time this fragment
        // comes back to the foreground.
        navigationController.setToolbarTitle(getArguments().getString(ARG_TITLE));
    }
}
