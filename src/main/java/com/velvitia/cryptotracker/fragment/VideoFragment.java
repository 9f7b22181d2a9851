/*
 * Lists videos in a vertical recycler with dividers and opens a video when a row is tapped.
 * onCreateView inflates the binding with the shared dataBindingComponent and attaches the adapter.
 * onActivityCreated gets the view model, requests a load and observes the video list, replacing
 * the adapter contents on each non-empty emission. onReload lets other code request the same load
 * again.
 */
package com.velvitia.cryptotracker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.adapter.VideoAdapter;
import com.velvitia.cryptotracker.common.NavigationController;
import com.velvitia.cryptotracker.databinding.FragmentVideoBinding;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.entity.VideoModel;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.utils.AutoClearedValue;
import com.velvitia.cryptotracker.utils.Utils;
import com.velvitia.cryptotracker.viewmodel.VideoViewModel;
import com.velvitia.cryptotracker.widget.DividerItemDecoration;

import javax.inject.Inject;

public class VideoFragment extends BaseFragment implements LifecycleOwner, Injectable, VideoAdapter.VideoListener {

    VideoViewModel viewModel;
    VideoAdapter adapter;
    @Inject
    NavigationController mNav;


    /**
     * The binding is held both directly and through an AutoClearedValue; the code here reads the
     * plain field.
     */
    FragmentVideoBinding binding;
    AutoClearedValue<FragmentVideoBinding> databinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_video,container,false,dataBindingComponent);

        databinding = new AutoClearedValue<>(this,binding);

        adapter = new VideoAdapter(dataBindingComponent,this);
        binding.recycleView.setAdapter(adapter);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleView.addItemDecoration(new DividerItemDecoration(getActivity()));
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // viewModelFactory is the field inherited from BaseFragment, filled by the injector.
        viewModel = ViewModelProviders.of(this,viewModelFactory).get(VideoViewModel.class);
        viewModel.setReloadData();

        viewModel.getListVideoLiveData().observe(getViewLifecycleOwner(),videos -> {
            // An empty list leaves the status and adapter as they were, so the previous list stays
            // on screen.
            if(videos.size() != 0){
                binding.setStatus(Status.SUCCESS);
                adapter.replace(videos);
            }
        });
    }

    @Override
    public void onClick(VideoModel item) {
        // Opens the video URL first, then tells the view model which video ID was chosen.
        Utils.redirect(item.getVideoURL());
        viewModel.setSelectedVideo(item.getVideoID());
    }

    /**
     * Depends on onActivityCreated having run, since viewModel is null before then.
     */
    public void onReload(){
        viewModel.setReloadData();
    }

}
