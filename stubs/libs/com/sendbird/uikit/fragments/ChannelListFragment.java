// Stand-in for Sendbird UIKit 3.x (com.sendbird.uikit, not served): the channel and channel-list screens
// over the in-process chat of the com.sendbird.android stand-in, built from plain views.
package com.sendbird.uikit.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.params.GroupChannelListQueryParams;
import com.sendbird.uikit.modules.ChannelListModule;
import com.sendbird.uikit.vm.ChannelListViewModel;
import com.sendbird.uikit.vm.ViewModelFactory;
import com.sendbird.uikit.SendbirdUIKit;

/** The connected user's channels, newest activity first. */
public class ChannelListFragment extends Fragment {
  private ChannelListModule module;
  private ChannelListViewModel viewModel;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    module = onCreateModule(getArguments() == null ? new Bundle() : getArguments());
    viewModel = onCreateViewModel();
  }

  protected ChannelListModule onCreateModule(Bundle args) {
    // The arguments are ignored here and the theme is fixed at 0, whereas UIKit builds the
    // module's settings, such as header use and theme, from the fragment's arguments.
    return new ChannelListModule(requireContext(), new ChannelListModule.Params(requireContext(), 0));
  }

  protected ChannelListViewModel onCreateViewModel() {
    return new ViewModelProvider(this, new ViewModelFactory(
        GroupChannel.createMyGroupChannelListQuery(new GroupChannelListQueryParams())))
        .get(ChannelListViewModel.class);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return module.onCreateView(requireContext(), inflater, getArguments());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    SendbirdUIKit.connect();
    viewModel.getChannelList().observe(getViewLifecycleOwner(),
        channels -> module.getChannelListComponent().notifyDataSetChanged(channels));
    viewModel.loadInitial();
  }

  public ChannelListModule getModule() {
    return module;
  }

  public ChannelListViewModel getViewModel() {
    return viewModel;
  }
}
