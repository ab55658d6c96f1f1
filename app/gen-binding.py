#!/usr/bin/env python3
"""gen-binding.py LAYOUT.xml PACKAGE [--impl-only] [--abstract-only]

Writes what the data-binding compiler of a Gradle build would generate for a layout without variables, in the
style of the committed bindings: src/main/java/<PACKAGE>/databinding/<Name>Binding.java (abstract, one final field
per view with an id, fields in name order) and <Name>BindingImpl.java (maps the views by id). The layout's root
carries android:tag="layout/<name>_0". An <include> with an id becomes the included layout's binding when that
layout has such a tag, else a View. --impl-only keeps a committed abstract class: its constructor's parameter
order is read from it.
"""
import os, re, sys
import xml.etree.ElementTree as ET

A = '{http://schemas.android.com/apk/res/android}'
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
RES = os.path.join(ROOT, 'src', 'main', 'res', 'layout')
VIEW_PKG = {'View': 'android.view', 'ViewStub': 'android.view', 'SurfaceView': 'android.view',
            'TextureView': 'android.view', 'ViewGroup': 'android.view', 'WebView': 'android.webkit'}


def camel(s, upper=False):
    parts = [p for p in re.split(r'_', s) if p]
    out = ''.join(p[:1].upper() + p[1:] for p in parts)
    return out if upper else out[:1].lower() + out[1:]


def layout_tag(name):
    p = os.path.join(RES, name + '.xml')
    if not os.path.exists(p):
        return None
    return ET.parse(p).getroot().get(A + 'tag')


def binding_pkg(name):
    """Package of the binding class of an included layout (the package whose databinding folder holds it)."""
    cls = camel(name, True) + 'Binding'
    for dp, _, fs in os.walk(os.path.join(ROOT, 'src', 'main', 'java')):
        if cls + '.java' in fs and dp.endswith('databinding'):
            return os.path.relpath(dp, os.path.join(ROOT, 'src', 'main', 'java')).replace(os.sep, '.') + '.' + cls
    return None


def view_type(el, pkg):
    tag = el.tag
    if tag == 'include':
        inc = el.get('layout', '').replace('@layout/', '')
        if layout_tag(inc):
            return binding_pkg(inc) or pkg + '.databinding.' + camel(inc, True) + 'Binding'
        return 'android.view.View'
    if tag == 'view':
        return el.get('class', 'android.view.View')
    if '.' in tag:
        return tag
    return VIEW_PKG.get(tag, 'android.widget') + '.' + tag


def main():
    args = [a for a in sys.argv[1:] if not a.startswith('--')]
    impl_only, abstract_only = '--impl-only' in sys.argv, '--abstract-only' in sys.argv
    path, pkg = args[0], args[1]
    name = os.path.splitext(os.path.basename(path))[0]
    cls = camel(name, True) + 'Binding'
    root = ET.parse(path).getroot()
    if root.get(A + 'tag') != 'layout/%s_0' % name:
        sys.exit('%s: root needs android:tag="layout/%s_0"' % (path, name))
    views = []  # (id, field, type, is_root) in document order
    inc_els = []
    for el in root.iter():
        vid = el.get(A + 'id', '')
        if vid.startswith('@+id/') or vid.startswith('@id/'):
            i = vid.split('/', 1)[1]
            if el.tag == 'fragment' or any(v[0] == i for v in views):
                continue
            views.append((i, camel(i), view_type(el, pkg), el is root))
            if el.tag == 'include' and layout_tag(el.get('layout', '').replace('@layout/', '')):
                inc_els.append((i, el))
    slots = {}
    n = 1
    for v in views:
        slots[v[0]] = 0 if v[3] else n
        if not v[3]:
            n += 1
    # An included binding layout is bound through its parent, which must be the root or carry
    # android:tag="binding_<slot>" (the parent's own slot when it has an id, else one past the ids).
    parents = {c: p for p in root.iter() for c in p}
    includes = {}
    extra = n
    for i, el in inc_els:
        par = parents[el]
        if par is root:
            key = 0
        else:
            pid = par.get(A + 'id', '').split('/', 1)[-1]
            want = slots.get(pid)
            ptag = par.get(A + 'tag', '')
            if not ptag.startswith('binding_'):
                sys.exit('%s: the parent of <include android:id="@+id/%s"> needs android:tag="binding_%d"'
                         % (path, i, want if want is not None else extra))
            key = int(ptag.split('_')[1])
            if want is not None and key != want:
                sys.exit('%s: the parent of @+id/%s has id %s, so its tag must be binding_%d' % (path, i, pid, want))
            extra = max(extra, key + 1)
        includes.setdefault(key, []).append((i, el.get('layout').replace('@layout/', '')))
    total = extra
    out = os.path.join(ROOT, 'src', 'main', 'java', *pkg.split('.'), 'databinding')
    os.makedirs(out, exist_ok=True)
    abstract_path = os.path.join(out, cls + '.java')
    if impl_only:
        src = open(abstract_path).read()
        m = re.search(r'protected %s\(Object _bindingComponent,\s*View _root,\s*int _localFieldCount,?(.*?)\)\s*\{' % cls, src, re.S)
        order = re.findall(r'([\w.]+)\s+(\w+)\s*(?:,|$)', m.group(1).strip()) if m and m.group(1).strip() else []
        by_field = {v[1]: v for v in views}
        missing = [f for _, f in order if f not in by_field]
        if missing:
            sys.exit('%s: the layout has no view for %s' % (path, ', '.join(missing)))
        fields = [by_field[f] for _, f in order]
    else:
        fields = sorted(views, key=lambda v: v[1])
    rtype = view_type(root, pkg)
    if not impl_only and not abstract_only or abstract_only:
        write_abstract(abstract_path, pkg, cls, name, fields)
    if not abstract_only:
        write_impl(os.path.join(out, cls + 'Impl.java'), pkg, cls, views, fields, slots, total, rtype, root, includes)


def r_pkg(layout, pkg):
    """The package whose R names the included layout: the package of its binding class."""
    b = binding_pkg(layout)
    return b.rsplit('.databinding.', 1)[0] if b else pkg


def short(t):
    return t.rsplit('.', 1)[1]


def write_abstract(p, pkg, cls, name, fields):
    imports = sorted({t for _, _, t, _ in fields} | {'android.view.LayoutInflater', 'android.view.View',
                      'android.view.ViewGroup', 'androidx.annotation.NonNull', 'androidx.annotation.Nullable',
                      'androidx.databinding.DataBindingUtil', 'androidx.databinding.ViewDataBinding'})
    names = {}
    for t in imports:
        names.setdefault(short(t), []).append(t)
    use = lambda t: short(t) if len(names[short(t)]) == 1 else t
    L = ['package %s.databinding;' % pkg, '']
    L += ['import %s;' % t for t in imports if len(names[short(t)]) == 1 and not t.startswith(pkg + '.databinding.' )]
    L += ['', 'import %s.R;' % pkg, '',
          '/**', ' * Typed access to the views of R.layout.%s. All fields are final and set' % name,
          ' * once in the constructor.', ' */',
          'public abstract class %s extends ViewDataBinding {' % cls]
    for _, f, t, _ in fields:
        L += ['  @NonNull', '  public final %s %s;' % (use(t), f), '']
    params = ''.join(',\n      %s %s' % (use(t), f) for _, f, t, _ in fields)
    L += ['  protected %s(Object _bindingComponent, View _root, int _localFieldCount%s) {' % (cls, params),
          '    super(_bindingComponent, _root, _localFieldCount);']
    L += ['    this.%s = %s;' % (f, f) for _, f, _, _ in fields]
    L += ['  }', '',
          '  @NonNull',
          '  public static %s inflate(@NonNull LayoutInflater inflater,' % cls,
          '      @Nullable ViewGroup root, boolean attachToRoot) {',
          '    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());', '  }', '',
          '  @NonNull', '  @Deprecated',
          '  public static %s inflate(@NonNull LayoutInflater inflater,' % cls,
          '      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {',
          '    return ViewDataBinding.<%s>inflateInternal(inflater, R.layout.%s, root, attachToRoot, component);' % (cls, name),
          '  }', '',
          '  @NonNull', '  public static %s inflate(@NonNull LayoutInflater inflater) {' % cls,
          '    return inflate(inflater, DataBindingUtil.getDefaultComponent());', '  }', '',
          '  @NonNull', '  @Deprecated',
          '  public static %s inflate(@NonNull LayoutInflater inflater,' % cls,
          '      @Nullable Object component) {',
          '    return ViewDataBinding.<%s>inflateInternal(inflater, R.layout.%s, null, false, component);' % (cls, name),
          '  }', '',
          '  public static %s bind(@NonNull View view) {' % cls,
          '    return bind(view, DataBindingUtil.getDefaultComponent());', '  }', '',
          '  @Deprecated',
          '  public static %s bind(@NonNull View view,' % cls,
          '      @Nullable Object component) {',
          '    return (%s)bind(component, view, R.layout.%s);' % (cls, name), '  }', '}', '']
    open(p, 'w').write('\n'.join(L))


def write_impl(p, pkg, cls, views, fields, slots, total, rtype, root, includes):
    L = ['package %s.databinding;' % pkg, '',
         'import android.util.SparseIntArray;', 'import android.view.View;', '',
         'import androidx.annotation.NonNull;', 'import androidx.annotation.Nullable;',
         'import androidx.databinding.DataBindingComponent;', 'import androidx.databinding.ViewDataBinding;', '',
         'import %s.R;' % pkg, '',
         'public class %sImpl extends %s {' % (cls, cls), '',
         '  @Nullable', '  private static final ViewDataBinding.IncludedLayouts sIncludes%s;' % ('' if includes else ' = null'), '',
         '  @Nullable', '  private static final SparseIntArray sViewsWithIds;', '  static {']
    if includes:
        L += ['    sIncludes = new ViewDataBinding.IncludedLayouts(%d);' % total]
        for k, inc in sorted(includes.items()):
            L += ['    sIncludes.setIncludes(%d, new String[]{%s}, new int[]{%s}, new int[]{%s});' % (
                k, ', '.join('"%s"' % l for _, l in inc), ', '.join(str(slots[i]) for i, _ in inc),
                ', '.join('%s.R.layout.%s' % (r_pkg(l, pkg), l) for _, l in inc))]
    L += ['    sViewsWithIds = new SparseIntArray();']
    inc_ids = {i for v in includes.values() for i, _ in v}
    L += ['    sViewsWithIds.put(R.id.%s, %d);' % (i, slots[i]) for i, _, _, r in views if not r and i not in inc_ids]
    L += ['  }', '  private long mDirtyFlags = -1L;']
    root_has_field = any(r for _, _, _, r in views)
    if not root_has_field:
        L += ['  // views', '  @NonNull', '  private final %s mboundView0;' % rtype]
    L += ['', '  public %sImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {' % cls,
          '    this(bindingComponent, root, mapBindings(bindingComponent, root, %d, sIncludes, sViewsWithIds));' % total,
          '  }',
          '  private %sImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {' % cls,
          '    super(bindingComponent, root, 0']
    by_field = {f: i for i, f, _, _ in views}
    L += ['        , (%s) bindings[%d]' % (t, slots[by_field[f]]) for _, f, t, _ in fields]
    L += ['        );']
    if not root_has_field:
        L += ['    this.mboundView0 = (%s) bindings[0];' % rtype, '    this.mboundView0.setTag(null);']
    else:
        L += ['    root.setTag(null);']
    L += ['    setRootTag(root);', '    invalidateAll();', '  }', '',
          '  @Override', '  public void invalidateAll() {', '    synchronized(this) {', '        mDirtyFlags = 0x1L;',
          '    }', '    requestRebind();', '  }', '',
          '  @Override', '  public boolean hasPendingBindings() {', '    synchronized(this) {',
          '        if (mDirtyFlags != 0) {', '            return true;', '        }', '    }', '    return false;', '  }', '',
          '  @Override', '  public boolean setVariable(int variableId, @Nullable Object variable)  {',
          '    boolean variableSet = true;', '      return variableSet;', '  }', '',
          '  @Override', '  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {',
          '    return false;', '  }', '',
          '  @Override', '  protected void executeBindings() {', '    synchronized(this) {', '        mDirtyFlags = 0;',
          '    }', '  }', '}', '']
    open(p, 'w').write('\n'.join(L))


if __name__ == '__main__':
    main()
