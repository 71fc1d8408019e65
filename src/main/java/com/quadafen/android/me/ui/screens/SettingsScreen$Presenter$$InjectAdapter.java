/*
 * Lets the Dagger object graph build and field-inject SettingsScreen.Presenter. attach resolves a
 * binding through the linker for each constructor argument, for the injected field and for the
 * superclass members, and getDependencies reports them for graph validation. get builds the
 * presenter from those bindings and then fills its injected fields. attach must run before get or
 * injectMembers, since both read the bindings it stores.
 */
package com.quadafen.android.me.ui.screens;

import android.os.Bundle;

import com.quadafen.android.me.actionbar.ActionBarWrapper;
import com.quadafen.android.me.repositories.MainFeedRepo;
import com.quadafen.android.me.repositories.NavFeedRepo;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import flow.Flow;

import java.util.Set;

import javax.inject.Provider;

/**
 * Injection binding for SettingsScreen.Presenter class instances
 */
public final class SettingsScreen$Presenter$$InjectAdapter extends Binding<SettingsScreen.Presenter> implements MembersInjector<SettingsScreen.Presenter>, Provider<SettingsScreen.Presenter> {

  private Binding<ActionBarWrapper> parameter_actionBarWrapper;
  private Binding<MainFeedRepo> parameter_mainFeedRepo;
  private Binding<Bundle> parameter_bundle;
  private Binding<Flow> parameter_flow;
  private Binding<NavFeedRepo> field_settingsNavFeedRepo;
  private Binding<BasePresenter> supertype;

  public SettingsScreen$Presenter$$InjectAdapter() {
    // The first key is the provide key and the second is the members key with its members/ prefix.
    // The true flag marks the binding as a singleton, matching the @Singleton on Presenter.
    super("com.quadafen.android.me.ui.screens.SettingsScreen$Presenter", "members/com.quadafen.android.me.ui.screens.SettingsScreen$Presenter", true, SettingsScreen.Presenter.class);
  }

  @Override
  public void attach(Linker linker) {
    parameter_actionBarWrapper = (Binding<ActionBarWrapper>) linker.requestBinding("com.quadafen.android.me.actionbar.ActionBarWrapper", SettingsScreen.Presenter.class, getClass().getClassLoader());
    parameter_mainFeedRepo = (Binding<MainFeedRepo>) linker.requestBinding("com.quadafen.android.me.repositories.MainFeedRepo", SettingsScreen.Presenter.class, getClass().getClassLoader());
    parameter_bundle = (Binding<Bundle>) linker.requestBinding("android.os.Bundle", SettingsScreen.Presenter.class, getClass().getClassLoader());
    parameter_flow = (Binding<Flow>) linker.requestBinding("flow.Flow", SettingsScreen.Presenter.class, getClass().getClassLoader());
    field_settingsNavFeedRepo = (Binding<NavFeedRepo>) linker.requestBinding("com.quadafen.android.me.repositories.NavFeedRepo", SettingsScreen.Presenter.class, getClass().getClassLoader());
    // This requests BasePresenter by its members key, with the extra flags false and true. The
    // superclass's own injected fields are then handled by that class's binding instead of being
    // repeated here.
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/com.quadafen.android.me.ui.screens.BasePresenter", SettingsScreen.Presenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor arguments go into getBindings. The field and the superclass members binding go
    // into injectMembersBindings, which mirrors how get and injectMembers use them.
    getBindings.add(parameter_actionBarWrapper);
    getBindings.add(parameter_mainFeedRepo);
    getBindings.add(parameter_bundle);
    getBindings.add(parameter_flow);
    injectMembersBindings.add(field_settingsNavFeedRepo);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SettingsScreen.Presenter get() {
    // Arguments follow the constructor's parameter order, so the Bundle comes second here even
    // though its binding was requested third.
    SettingsScreen.Presenter result = new SettingsScreen.Presenter(parameter_actionBarWrapper.get(), parameter_bundle.get(), parameter_flow.get(), parameter_mainFeedRepo.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SettingsScreen.Presenter object) {
    // The package-visible navFeedRepo is set first, then the BasePresenter binding injects the
    // inherited members. The presenter is only fully injected once both have run.
    object.navFeedRepo = field_settingsNavFeedRepo.get();
    supertype.injectMembers(object);
  }

}
