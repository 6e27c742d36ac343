// Stand-in for Sendbird UIKit 3.x (com.sendbird.uikit, not served): the channel and channel-list screens
// over the in-process chat of the com.sendbird.android stand-in, built from plain views.
package com.sendbird.uikit.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.params.UserMessageCreateParams;
import com.sendbird.uikit.SendbirdUIKit;
import com.sendbird.uikit.activities.adapter.MessageListAdapter;
import com.sendbird.uikit.model.ReadyStatus;
import com.sendbird.uikit.modules.ChannelModule;
import com.sendbird.uikit.modules.components.MessageListComponent;
import com.sendbird.uikit.vm.ChannelViewModel;
import com.sendbird.uikit.vm.ViewModelFactory;
import kotlin.Unit;

/**
 * A channel's messages and the input to send to it. The connected user is the UIKit adapter's
 * user; the channel is the one under the KEY_CHANNEL_URL argument.
 */
public class ChannelFragment extends Fragment {
  public static final String KEY_CHANNEL_URL = "KEY_CHANNEL_URL";
  private ChannelModule module;
  private ChannelViewModel viewModel;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments() == null ? new Bundle() : getArguments();
    module = onCreateModule(args);
    onConfigureParams(module, args);
    viewModel = new ViewModelProvider(this, new ViewModelFactory(args.getString(KEY_CHANNEL_URL, "")))
        .get(ChannelViewModel.class);
  }

  protected ChannelModule onCreateModule(Bundle args) {
    return new ChannelModule(requireContext(), new ChannelModule.Params(requireContext(), 0));
  }

  protected void onConfigureParams(ChannelModule module, Bundle args) {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return module.onCreateView(requireContext(), inflater, getArguments());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    SendbirdUIKit.connect();
    boolean found = viewModel.load();
    GroupChannel channel = viewModel.getChannel();
    if (channel != null) {
      onBindMessageListComponent(module.getMessageListComponent(), viewModel, channel);
    }
    module.getMessageInputComponent().setOnSendClickListener(text -> {
      sendUserMessage(new UserMessageCreateParams(text));
      return Unit.INSTANCE;
    });
    module.getMessageInputComponent().setOnAddClickListener(v -> showMediaSelectDialog());
    viewModel.getMessageList().observe(getViewLifecycleOwner(),
        data -> module.getMessageListComponent().notifyDataSetChanged(data.getMessages()));
    onBeforeReady(found ? ReadyStatus.READY : ReadyStatus.ERROR, module, viewModel);
  }

  protected void onBindMessageListComponent(MessageListComponent messageListComponent,
      ChannelViewModel viewModel, GroupChannel channel) {
    // Only an adapter is set here, while UIKit also wires the message click, long-press, profile
    // and quote-reply handlers at this step.
    if (messageListComponent.getAdapter() == null) {
      messageListComponent.setAdapter(new MessageListAdapter(channel));
    }
  }

  protected void onBeforeReady(ReadyStatus status, ChannelModule module, ChannelViewModel viewModel) {
  }

  /** The in-process chat carries text only, so the media choices are not offered. */
  protected void showMediaSelectDialog() {
  }

  protected void sendUserMessage(UserMessageCreateParams params) {
    viewModel.sendUserMessage(params);
  }

  /**
   * The three take methods throw here, whereas UIKit launches the camera, the photo picker or the
   * file picker.
   */
  protected void takeCamera() {
    throw new IllegalStateException("The in-process chat carries no files.");
  }

  protected void takePhoto() {
    throw new IllegalStateException("The in-process chat carries no files.");
  }

  protected void takeFile() {
    throw new IllegalStateException("The in-process chat carries no files.");
  }

  protected void toastError(int messageRes) {
    Toast.makeText(requireContext(), messageRes, Toast.LENGTH_SHORT).show();
  }

  /** Ends the screen that shows this channel. */
  protected void shouldActivityFinish() {
    if (getActivity() != null) {
      getActivity().finish();
    }
  }

  public ChannelModule getModule() {
    return module;
  }

  public ChannelViewModel getViewModel() {
    return viewModel;
  }
}
