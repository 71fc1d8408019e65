#!/usr/bin/env python3
"""Dev-time: writes Hilt_X.java (and X_GeneratedInjector.java where the tree has none) for the given
@AndroidEntryPoint classes X, on hilt-android 2.50's contract, each extending the base X's own code needs.
A Hilt_X joins src/main/java when X itself compiles (a new file is always in the build).
usage: gen-hilt.py SRC_ROOT OUT_ROOT X.kt [X.kt ...]"""
import os, re, sys
src, out = sys.argv[1], sys.argv[2]
BASES = {  # X -> (kind, base fully-qualified); default by name
 'TvSplashActivity': ('sub-activity', 'com.sybenia.android.neutron.splash.ui.internal.BaseSplashActivity'),
 'TvContentGridHubFragment': ('sub-fragment', 'com.sybenia.android.neutron.content.grid.hub.ui.internal.ContentGridHubFragment'),
 'TvEnhancedDetailsFragment': ('sub-fragment', 'com.sybenia.android.neutron.enhanced.details.ui.EnhancedDetailsFragment'),
 'ChangePasswordActivity': ('activity', 'com.ralleria.android.neutron.commons.ui.BaseTvNeutronActivity'),
 'ResetActivity': ('activity', 'com.ralleria.android.neutron.commons.ui.BaseTvNeutronActivity'),
 'TvPlayerActivity': ('activity', 'com.ralleria.android.neutron.commons.ui.BaseTvNeutronActivity'),
 'SunsetLearnMoreDialogFragment': ('fragment', 'androidx.fragment.app.DialogFragment'),
 'ParentalPinDialogFragment': ('fragment', 'androidx.fragment.app.DialogFragment'),
 'CustomMediaRouteControllerDialogFragment': ('fragment', 'androidx.mediarouter.app.MediaRouteControllerDialogFragment'),
 'BrazeFirebaseMessagingService': ('service', 'com.appboy.AppboyFirebaseMessagingService'),
 'DeleteProgramFromChannelService': ('service', 'android.app.job.JobService'),
 'NeutronTvApplication': ('app', 'android.app.Application'),
 'BaseSplashActivity': ('activity', 'androidx.appcompat.app.AppCompatActivity'),
 'LegalPolicyListFragmentImpl': ('fragment', 'com.sybenia.playplex.tv.modulesapi.legal.LegalPolicyListFragment'),
 'TvAlertFragmentImpl': ('fragment', 'com.sybenia.playplex.tv.modulesapi.alertfragment.AlertFragment'),
 'TopNavHostFragment': ('fragment', 'androidx.navigation.fragment.NavHostFragment'),
 'SideNavHostFragment': ('fragment', 'androidx.navigation.fragment.NavHostFragment'),
}
def kind_of(x, text):
    if x in BASES: return BASES[x]
    if x.endswith('Receiver'): return ('receiver', 'android.content.BroadcastReceiver')
    if x.endswith('Activity'): return ('activity', 'androidx.appcompat.app.AppCompatActivity')
    if 'override fun inflateBinding' in text:
        return ('fragment', 'com.ralleria.android.neutron.commons.ui.BindingFragment')
    return ('fragment', 'androidx.fragment.app.Fragment')

def lc(s): return s[0].lower() + s[1:]

ACT = '''package {pkg};

import android.content.Context;
import android.os.Bundle;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import {base};
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {{@link {x}}} in place of Hilt's generated one (hilt-android 2.50 contract): it owns the
 * activity component, injects the activity once when its context becomes available (before
 * super.onCreate restores fragments) and answers the default view-model factory with Hilt's.
 */
public abstract class Hilt_{x} extends {bs} implements GeneratedComponentManagerHolder {{
  private SavedStateHandleHolder savedStateHandleHolder;

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_{x}() {{
    super();
    _initHiltInternal();
  }}

  private void _initHiltInternal() {{
    addOnContextAvailableListener(new OnContextAvailableListener() {{
      @Override
      public void onContextAvailable(Context context) {{
        inject();
      }}
    }});
  }}

  private void initSavedStateHandleHolder() {{
    if (getApplication() instanceof GeneratedComponentManager) {{
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {{
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }}
    }}
  }}

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {{
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }}

  @Override
  protected void onDestroy() {{
    super.onDestroy();
    if (savedStateHandleHolder != null) {{
      savedStateHandleHolder.clear();
    }}
  }}

  @Override
  public final Object generatedComponent() {{
    return this.componentManager().generatedComponent();
  }}

  protected ActivityComponentManager createComponentManager() {{
    return new ActivityComponentManager(this);
  }}

  @Override
  public final ActivityComponentManager componentManager() {{
    if (componentManager == null) {{
      synchronized (componentManagerLock) {{
        if (componentManager == null) {{
          componentManager = createComponentManager();
        }}
      }}
    }}
    return componentManager;
  }}

  protected void inject() {{
    if (!injected) {{
      injected = true;
      ((({x}_GeneratedInjector) this.generatedComponent())).inject{x}(UnsafeCasts.<{x}>unsafeCast(this));
    }}
  }}

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {{
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }}
}}
'''

FRAG = '''package {pkg};

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import {base};
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {{@link {x}}} in place of Hilt's generated one (hilt-android 2.50 contract): it owns the
 * fragment component, injects the fragment once on attach, wraps its context and inflater so
 * views reach the component, and answers the default view-model factory with Hilt's.
 */
public abstract class Hilt_{x} extends {bs} implements GeneratedComponentManagerHolder {{
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_{x}() {{
    super();
  }}

  @Override
  @CallSuper
  public void onAttach(Context context) {{
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }}

  @SuppressWarnings("deprecation")
  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {{
    super.onAttach(activity);
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }}

  private void initializeComponentContext() {{
    if (componentContext == null) {{
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }}
  }}

  @Override
  public Context getContext() {{
    if (super.getContext() == null && !disableGetContextFix) {{
      return null;
    }}
    initializeComponentContext();
    return componentContext;
  }}

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {{
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }}

  @Override
  public final Object generatedComponent() {{
    return this.componentManager().generatedComponent();
  }}

  protected FragmentComponentManager createComponentManager() {{
    return new FragmentComponentManager(this);
  }}

  @Override
  public final FragmentComponentManager componentManager() {{
    if (componentManager == null) {{
      synchronized (componentManagerLock) {{
        if (componentManager == null) {{
          componentManager = createComponentManager();
        }}
      }}
    }}
    return componentManager;
  }}

  protected void inject() {{
    if (!injected) {{
      injected = true;
      (({x}_GeneratedInjector) this.generatedComponent()).inject{x}(UnsafeCasts.<{x}>unsafeCast(this));
    }}
  }}

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {{
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }}
}}
'''

SUB = '''package {pkg};

import {base};
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {{@link {x}}} in place of Hilt's generated one (hilt-android 2.50 contract). Its
 * superclass {{@link {bs}}} is an entry point too and owns the component; this class only
 * injects {x}'s own members (which include the superclass's) instead of the superclass's.
 */
public abstract class Hilt_{x} extends {bs} {{
  private boolean injected = false;

  Hilt_{x}() {{
    super();
  }}

  @Override
  protected void inject() {{
    if (!injected) {{
      injected = true;
      (({x}_GeneratedInjector) this.generatedComponent()).inject{x}(UnsafeCasts.<{x}>unsafeCast(this));
    }}
  }}
}}
'''

RECV = '''package {pkg};

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {{@link {x}}} in place of Hilt's generated one (hilt-android 2.50 contract): the first
 * broadcast injects the receiver from the application's singleton component.
 */
public abstract class Hilt_{x} extends BroadcastReceiver {{
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {{
    inject(context);
  }}

  protected void inject(Context context) {{
    if (!injected) {{
      synchronized (injectedLock) {{
        if (!injected) {{
          (({x}_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
              .inject{x}(UnsafeCasts.<{x}>unsafeCast(this));
          injected = true;
        }}
      }}
    }}
  }}
}}
'''

SERV = '''package {pkg};

import androidx.annotation.CallSuper;
import {base};
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {{@link {x}}} in place of Hilt's generated one (hilt-android 2.50 contract): it owns the
 * service component and injects the service once in onCreate.
 */
public abstract class Hilt_{x} extends {bs} implements GeneratedComponentManagerHolder {{
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {{
    inject();
    super.onCreate();
  }}

  @Override
  public final ServiceComponentManager componentManager() {{
    if (componentManager == null) {{
      synchronized (componentManagerLock) {{
        if (componentManager == null) {{
          componentManager = new ServiceComponentManager(this);
        }}
      }}
    }}
    return componentManager;
  }}

  @Override
  public final Object generatedComponent() {{
    return this.componentManager().generatedComponent();
  }}

  protected void inject() {{
    if (!injected) {{
      injected = true;
      (({x}_GeneratedInjector) this.generatedComponent()).inject{x}(UnsafeCasts.<{x}>unsafeCast(this));
    }}
  }}
}}
'''

INJ = '''package {pkg};

/**
 * Lets a component fill the injected fields of {{@link {x}}}, which the platform constructs.
 */
public interface {x}_GeneratedInjector {{
  void inject{x}({x} {v});
}}
'''

for f in sys.argv[3:]:
    x = os.path.basename(f)[:-len('.kt')]
    rel = os.path.relpath(os.path.dirname(f), src)
    pkg = rel.replace('/', '.')
    text = open(f).read() if os.path.exists(f) else ''
    kind, base = kind_of(x, text)
    bs = base.rsplit('.', 1)[1]
    d = os.path.join(out, rel); os.makedirs(d, exist_ok=True)
    tpl = {'activity': ACT, 'fragment': FRAG, 'sub-activity': SUB, 'sub-fragment': SUB,
           'receiver': RECV, 'service': SERV}.get(kind)
    if tpl:
        open(os.path.join(d, 'Hilt_%s.java' % x), 'w').write(tpl.format(pkg=pkg, x=x, base=base, bs=bs))
    if not os.path.exists(os.path.join(os.path.dirname(f), x + '_GeneratedInjector.java')):
        open(os.path.join(d, '%s_GeneratedInjector.java' % x), 'w').write(INJ.format(pkg=pkg, x=x, v=lc(x)))
    print(kind, base, pkg + '.' + x)
