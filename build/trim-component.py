#!/usr/bin/env python3
"""Dev-time: rewrites NeutronTvApplication_HiltComponents.java from the first commit's file, leaving out of
its lists every entry whose class is not in the build (its import line and its line in a module or
implements list), and mends @ActivityRetainedScoped on ActivityRetainedC. Writes the names it left out to
build/component-left-out.txt. Run it after a build (pass 1 output in app/target/classes) whenever parts
land, so the lists grow back; then build again.
usage: build/trim-component.py CLASSPATH_FILE [simple names to leave out as well...]
  (from the project root; CLASSPATH_FILE from mvn dependency:build-classpath -pl app -Dmdep.outputFile=...)"""
import os, re, sys, zipfile
import subprocess
f = 'src/main/java/com/ralleria/android/neutron/grownups/tv/NeutronTvApplication_HiltComponents.java'
classes, cpfile = 'app/target/classes', sys.argv[1]
extra = set(sys.argv[2:])
root = subprocess.check_output(['git', 'rev-list', '--max-parents=0', 'HEAD'], text=True).split()[0]
open(f, 'w').write(subprocess.check_output(['git', 'show', root + ':' + f], text=True))
left_out = []
have = set()
for root, _, names in os.walk(classes):
    for n in names:
        if n.endswith('.class'):
            have.add(os.path.relpath(os.path.join(root, n), classes)[:-6])
for jar in open(cpfile).read().strip().split(':'):
    if jar.endswith('.jar') and os.path.exists(jar):
        for n in zipfile.ZipFile(jar).namelist():
            if n.endswith('.class'): have.add(n[:-6])
def exists(fqn):
    parts = fqn.split('.')
    # try nested splits: a.b.C.D -> a/b/C$D
    for i in range(len(parts), 0, -1):
        cand = '/'.join(parts[:i]) + ('$' + '$'.join(parts[i:]) if parts[i:] else '')
        if cand in have: return True
    return False
# entries whose class the tree holds under another package: the given entry joins as the tree's class
RENAMED = {
    'com.sybenia.android.neutron.upsell.ui.dagger.UpsellActivityModule': 'com.sybenia.android.neutron.upsell.dagger.UpsellActivityModule',
    'com.sybenia.android.neutron.upsell.ui.dagger.UpsellFragmentModule': 'com.sybenia.android.neutron.upsell.dagger.UpsellFragmentModule',
    'com.sybenia.android.neutron.upsell.ui.internal.UpsellActivity_GeneratedInjector': 'com.sybenia.android.neutron.upsell.internal.UpsellActivity_GeneratedInjector',
    'com.sybenia.android.neutron.upsell.ui.internal.UpsellFragment_GeneratedInjector': 'com.sybenia.android.neutron.upsell.internal.UpsellFragment_GeneratedInjector',
    'com.sybenia.android.neutron.upsell.UpsellViewModel_HiltModules': 'com.sybenia.android.neutron.upsell.internal.UpsellViewModel_HiltModules',
    'com.ralleria.android.neutron.account.resetpassword.reporting.ResetPasswordPageViewViewModel_HiltModules': 'com.ralleria.android.neutron.account.resetpassword.ResetPasswordPageViewViewModel_HiltModules',
    'com.sybenia.android.neutron.account.changeemail.reporting.ChangeEmailPageViewViewModel_HiltModules': 'com.sybenia.android.neutron.account.changeemail.ChangeEmailPageViewViewModel_HiltModules',
    'com.sybenia.android.neutron.account.changepassword.reporting.ChangePasswordPageViewViewModel_HiltModules': 'com.sybenia.android.neutron.account.changepassword.ChangePasswordPageViewViewModel_HiltModules',
}
text = open(f).read()
for given, tree in RENAMED.items():
    text = text.replace('import %s;' % given, 'import %s;' % tree)
lines = text.split('\n')
imports = {}
for l in lines:
    m = re.match(r'import ([\w.]+);$', l)
    if m: imports[m.group(1).rsplit('.', 1)[1]] = m.group(1)
pkg = 'com.ralleria.android.neutron.grownups.tv'
missing = set(extra)
for s, q in imports.items():
    if not exists(q): missing.add(s)
out, dropped = [], []
for l in lines:
    m = re.match(r'import ([\w.]+);$', l)
    if m and m.group(1).rsplit('.', 1)[1] in missing:
        continue
    m = re.match(r'\s+([\w.]+?)(\.class)?,?$', l)
    if m and not l.strip().startswith(('//', '*', '@', 'interface', 'return')):
        name = m.group(1)
        head = name.split('.')[0]
        fq = name if '.' in name and name[0].islower() else None
        # a fully qualified entry stands for itself (left out by its full name): its simple name may be another class's
        if (fq and (not exists(fq) or name in extra)) or (
                not fq and (head in missing or missing.intersection(name.split(".")))):
            dropped.append(name)
            continue
    out.append(l)
# a list whose last entry was dropped may end in a comma: fix "X,\n  }" and "X,\n ... {" (implements)
text = '\n'.join(out)
text = re.sub(r',(\s*\n\s*\})', r'\1', text)
open(f, 'w').write(text)
left_out += dropped
# the first entry of an implements list stands on the class line
text = open(f).read()
def first(m):
    name = m.group(2)
    head = name.split('.')[0]
    if head in missing or name in missing:
        left_out.append(name)
        return m.group(1) + 'implements '
    return m.group(0)
text = re.sub(r'(class \w+ )implements ([\w.]+),\s*\n\s*', first, text)
# modules written new join beside the given module of their feature, once it is in the build
for after, fqn in [('TvHubModule', 'com.quadafen.playplex.tv.hub.integrationapi.TvDeepLinkModule'),
                   ('TvHubModule', 'com.quadafen.playplex.tv.hub.integrationapi.TvHubToastModule'),
                   ('HiltWrapper_OgAdapterModule', 'com.quadafen.playplex.tv.reporting.TvScreenTrackerModule'),
                   ('HiltWrapper_TvVideoPlayerActivityRetainedModule', 'com.ralleria.playplex.tv.video.player.integration.TvVideoPlayerDelegatesModule'),
                   ('HiltWrapper_TvUiPlayerActivityRetainedModule', 'com.ralleria.playplex.tv.player.internal.dagger.TvPlayerContentModule'),
                   ('AuthUseCaseSingletonModule', 'com.ralleria.android.neutron.context.accessibility.dagger.AccessibilityDataModule'),
                   ('PlayerA9Module', 'com.ralleria.playplex.tv.dev.settings.api.AmazonA9DevSettingsModule')]:
    simple = fqn.rsplit('.', 1)[1]
    anchor = re.search(r'import ([\w.]+\.%s);\n' % after, text)
    entry = re.search(r'\n          %s\.class(,?)\n' % after, text)
    if exists(fqn) and anchor and entry:
        text = text[:entry.start()] + '\n          %s.class,\n          %s.class%s\n' % (after, simple, entry.group(1)) + text[entry.end():]
        text = text.replace(anchor.group(0), anchor.group(0) + 'import %s;\n' % fqn, 1)
# given generated classes of a feature the first commit's file does not list (the channels' two given job
# services, injected in Hilt form; the TV provider picker:
# its fragment's injector and view models, with its fragment module written new, and its provider search; the parental PIN dialog's
# injector, view model and its current-PIN module) join beside an entry
# of the same list, once they are in the build: (entry after, class to import, entry)
for after, fqn, item in [
        ('SuccessStepFragment_GeneratedInjector', 'com.zalravio.android.neutron.mvpdpicker.ui.MvpdPickerFragment_GeneratedInjector', 'MvpdPickerFragment_GeneratedInjector'),
        ('UpdateWatchNextChannelService_GeneratedInjector', 'com.quadafen.playplex.channels.api.SynchronizeChannelsJobService_GeneratedInjector', 'SynchronizeChannelsJobService_GeneratedInjector'),
        ('UpdateWatchNextChannelService_GeneratedInjector', 'com.quadafen.playplex.channels.internal.services.SyncNewWatchNextProgramsService_GeneratedInjector', 'SyncNewWatchNextProgramsService_GeneratedInjector'),
        ('SuccessStepFragment_GeneratedInjector', 'com.ralleria.android.neutron.parentalpin.internal.ui.ParentalPinDialogFragment_GeneratedInjector', 'ParentalPinDialogFragment_GeneratedInjector'),
        ('ActivationPageViewViewModel_HiltModules.BindsModule.class', 'com.ralleria.android.neutron.parentalpin.internal.ui.ParentalPinDialogViewModel_HiltModules', 'ParentalPinDialogViewModel_HiltModules.BindsModule.class'),
        ('ActivationPageViewViewModel_HiltModules.KeyModule.class', 'com.ralleria.android.neutron.parentalpin.internal.ui.ParentalPinDialogViewModel_HiltModules', 'ParentalPinDialogViewModel_HiltModules.KeyModule.class'),
        ('AuthUseCaseSingletonModule.class', 'com.ralleria.android.neutron.parentalpin.integrationapi.ParentalPinModule', 'ParentalPinModule.class'),
        ('TvHomeFragmentModule.class', 'com.zalravio.android.neutron.mvpdpicker.ui.MvpdPickerFragmentModule', 'MvpdPickerFragmentModule.class'),
        ('ActivationPageViewViewModel_HiltModules.BindsModule.class', 'com.zalravio.android.neutron.mvpdpicker.ui.BindableMvpdPickerViewModel_HiltModules', 'BindableMvpdPickerViewModel_HiltModules.BindsModule.class'),
        ('ActivationPageViewViewModel_HiltModules.BindsModule.class', 'com.zalravio.android.neutron.mvpdpicker.login.MvpdPickerLoginViewModel_HiltModules', 'MvpdPickerLoginViewModel_HiltModules.BindsModule.class'),
        ('ActivationPageViewViewModel_HiltModules.BindsModule.class', 'com.zalravio.android.neutron.mvpdpicker.providers.MvpdPickerReporterPageViewViewModel_HiltModules', 'MvpdPickerReporterPageViewViewModel_HiltModules.BindsModule.class'),
        ('ActivationPageViewViewModel_HiltModules.BindsModule.class', 'com.zalravio.android.neutron.mvpdpicker.MvpdPickerViewModelModule', 'MvpdPickerViewModelModule.class'),
        ('ActivationPageViewViewModel_HiltModules.KeyModule.class', 'com.zalravio.android.neutron.mvpdpicker.ui.BindableMvpdPickerViewModel_HiltModules', 'BindableMvpdPickerViewModel_HiltModules.KeyModule.class'),
        ('ActivationPageViewViewModel_HiltModules.KeyModule.class', 'com.zalravio.android.neutron.mvpdpicker.login.MvpdPickerLoginViewModel_HiltModules', 'MvpdPickerLoginViewModel_HiltModules.KeyModule.class'),
        ('ActivationPageViewViewModel_HiltModules.KeyModule.class', 'com.zalravio.android.neutron.mvpdpicker.providers.MvpdPickerReporterPageViewViewModel_HiltModules', 'MvpdPickerReporterPageViewViewModel_HiltModules.KeyModule.class'),
        ('ActivationPageViewViewModel_HiltModules.BindsModule.class', 'com.zalravio.android.neutron.mvpdpicker.ui.search.BindableSearchMvpdProvidersViewModel_HiltModules', 'BindableSearchMvpdProvidersViewModel_HiltModules.BindsModule.class'),
        ('ActivationPageViewViewModel_HiltModules.BindsModule.class', 'com.zalravio.android.neutron.mvpdpicker.searchproviders.MvpdSearchModule', 'MvpdSearchModule.class'),
        ('ActivationPageViewViewModel_HiltModules.KeyModule.class', 'com.zalravio.android.neutron.mvpdpicker.ui.search.BindableSearchMvpdProvidersViewModel_HiltModules', 'BindableSearchMvpdProvidersViewModel_HiltModules.KeyModule.class')]:
    if item.split('.')[0] in extra:
        left_out.append(item.rsplit('.class', 1)[0])
        continue
    entry = re.search(r'\n(\s+)%s(,?)\n' % re.escape(after), text)
    if exists(fqn) and entry:
        text = text[:entry.start()] + '\n%s%s,\n%s%s%s\n' % (entry.group(1), after, entry.group(1), item, entry.group(2)) + text[entry.end():]
        if 'import %s;' % fqn not in text:
            anchor = re.search(r'\nimport [\w.]+;\n', text)
            text = text[:anchor.end()] + 'import %s;\n' % fqn + text[anchor.end():]
# stripped from the given file: the scope of ActivityRetainedC's bindings (ActivityRetainedLifecycle)
text = text.replace('import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;\n',
                    'import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;\n'
                    'import dagger.hilt.android.scopes.ActivityRetainedScoped;\n', 1)
text = text.replace('  @ViewModelScope\n  @Subcomponent(', '  @ViewModelScope\n  @ActivityRetainedScoped\n  @Subcomponent(', 1)
open(f, 'w').write(text)
open('build/component-left-out.txt', 'w').write(
    '# Entries of NeutronTvApplication_HiltComponents left out of its lists: their class is not in the build yet\n'
    '# (written by build/trim-component.py)\n'
    + ('# also left out, as their bindings need parts not in the build yet: %s\n' % ' '.join(sorted(extra)) if extra else '')
    + '\n'.join(sorted(set(left_out))) + '\n')
print('trim-component: %d entries left out' % len(set(left_out)))
