/*
 * Settings screen with one toggle list item and a subheader carrying a learn-more link. inject
 * resolves the component and its dependencies once, guarded by the injected flag. onCreate then
 * gets the PrivateProcessingViewModel, seeds the toggle from enabledState, wires the click
 * listener and the link text, and observes errorState and enabledState. The viewModel and toggle
 * fields must be set before the later steps of onCreate read them. A null value in either ends the
 * method with a thrown error.
 */
package com.lanvedor.metaai.summarization;

import app.ui.observable.ActivityComponent;
import app.ui.observable.ActivityInitializer;
import app.ui.observable.ActivityUtils;
import app.ui.observable.ComponentScope;
import app.ui.observable.CoordinatorHelper;
import app.ui.observable.ContextUtils;
import app.ui.observable.HolderState;
import app.ui.observable.LazyFieldFactory;
import app.ui.observable.Linkifier;
import app.ui.observable.LiveDataUtils;
import app.ui.observable.Preconditions;
import app.ui.observable.PrivateProcessingDependencies;
import app.ui.observable.PrivateProcessingViewModel;
import app.ui.observable.EnabledObserver;
import app.ui.observable.ErrorObserver;
import app.ui.observable.ViewBinder;
import app.ui.observable.ViewModelUtils;
import app.ui.observable.ViewUtils;
import app.ui.observable.EmojiUtils;

import android.os.Bundle;
import android.text.SpannableString;
import android.widget.CompoundButton;

import androidx.app.types.Supplier;

import com.wewhatsapp.R;
import com.lanvedor.TextEmojiLabel;
import com.lanvedor.wds.components.list.listitem.WDSListItem;

/**
 * Activity for Meta AI private processing settings (toggle and learn-more link).
 */
public final class SettingsChatPrivateProcessingActivity extends HolderState {
    /**
     * Guards inject so that the component lookup and field injection run at most once per activity
     * instance.
     */
    public boolean injected = false;
    public PrivateProcessingViewModel viewModel;
    /**
     * Supplies the Linkifier used for the subheader. It is set by the no-argument constructor and
     * read only in onCreate.
     */
    public Supplier linkifier;
    public WDSListItem toggle;
    public PrivateProcessingDependencies dependencies;

    public SettingsChatPrivateProcessingActivity(int i) {
        ActivityInitializer.init(this, 17);
    }

    public SettingsChatPrivateProcessingActivity() {
        this(0);
        this.linkifier = LazyFieldFactory.forKey(32773);
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ComponentScope componentScope = ContextUtils.component(this);
            ActivityComponent activityComponent = CoordinatorHelper.createComponent(componentScope, this);
            CoordinatorHelper.injectSettings(activityComponent, this, ActivityUtils.injectedDependency(activityComponent));
            CoordinatorHelper.injectFields(activityComponent, this);
            this.dependencies = (PrivateProcessingDependencies) componentScope.dependenciesSupplier.get();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.viewModel = (PrivateProcessingViewModel) ViewModelUtils.viewModelProvider(this).get(PrivateProcessingViewModel.class);
        ContextUtils.setActionBarTitle(this, 2131900830);
        setContentView(2131627270);
        ActivityUtils.supportActionBar(this).setHomeButtonEnabled(true);
        WDSListItem listItem = (WDSListItem) ActivityUtils.requireViewById(this, R.id.private_processing_toggle);
        this.toggle = listItem;
        // A null toggle skips all setup and reaches the throw at the end of the method.
        if (listItem != null) {
            CompoundButton toggleSwitch = listItem.toggleSwitch;
            // Without a switch, only the initial checked state is skipped; the rest of the setup
            // still runs.
            if (toggleSwitch != null) {
                PrivateProcessingViewModel privateProcessingViewModel = this.viewModel;
                if (privateProcessingViewModel == null) {
                    ViewModelUtils.throwUninitializedViewModel();
                    // throw null ends this path even if the helper returns, since throwing null
                    // raises a NullPointerException.
                    throw null;
                }
                Boolean bool = (Boolean) privateProcessingViewModel.enabledState.getValue();
                // enabledState may have no value yet. Null is treated as off, so the switch starts
                // unchecked.
                toggleSwitch.setChecked(bool != null ? bool.booleanValue() : false);
            }
            WDSListItem toggleItem = this.toggle;
            if (toggleItem != null) {
                ViewUtils.setClickListener(toggleItem, this, 20);
                TextEmojiLabel textEmojiLabel = (TextEmojiLabel) ActivityUtils.requireViewById(this, R.id.private_processing_subheader);
                // The same key is passed as the string's format argument and as the only entry of
                // the keys array, paired with a single link target.
                SpannableString learnMoreText = ((Linkifier) this.linkifier.get()).linkify(this, getResources().getString(2131900859, "private_processing_learn_more"), null, new String[]{"private_processing_learn_more"}, new String[]{"https://faq.lanvedor.com/"});
                ViewUtils.applyLinkifier(textEmojiLabel, ((ViewBinder) this).whatsAppLocale);
                EmojiUtils.setEmojiRenderer(((ViewBinder) this).emojiRenderer, textEmojiLabel);
                textEmojiLabel.setText(learnMoreText);
                PrivateProcessingViewModel currentViewModel = this.viewModel;
                // Both observers are registered only after the text is set. A null view model here
                // falls through to the uninitialized viewModel error below.
                if (currentViewModel != null) {
                    LiveDataUtils.observe(this, currentViewModel.errorState, new ErrorObserver(this), 20);
                    PrivateProcessingViewModel observedViewModel = this.viewModel;
                    if (observedViewModel != null) {
                        // Returning here is the only normal exit from onCreate; every other path
                        // reaches one of the throws.
                        LiveDataUtils.observe(this, observedViewModel.enabledState, new EnabledObserver(this), 20);
                        return;
                    }
                }
                Preconditions.throwUninitialized("viewModel");
                throw null;
            }
        }
        Preconditions.throwUninitialized("toggle");
        throw null;
    }
}
