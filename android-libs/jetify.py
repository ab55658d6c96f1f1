#!/usr/bin/env python3
"""jetify.py (DIR | IN.jar OUT.jar): what a Gradle build's jetifier does to the pre-AndroidX libraries served here
(ARouter 1.5.2, SmartRefreshLayout 2.1.0, RoundedImageView): the support-library names in each class file's
constant pool become their AndroidX names (the table holds the names these libraries use), so that routes to
androidx fragments are accepted by arouter-compiler and get their arguments from arouter-api, and the refresh
layout is an androidx nested-scrolling parent. With a folder, every .class under it is rewritten in place; with
two jars, OUT is IN rewritten."""
import os, re, struct, sys, zipfile

NAMES = {
    'android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment',
    'android/support/v4/app/FragmentActivity': 'androidx/fragment/app/FragmentActivity',
    'android/support/v4/app/FragmentManager': 'androidx/fragment/app/FragmentManager',
    'android/support/v4/app/ActivityCompat': 'androidx/core/app/ActivityCompat',
    'android/support/v4/app/ActivityOptionsCompat': 'androidx/core/app/ActivityOptionsCompat',
    'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
    'android/support/v4/view/NestedScrollingChild': 'androidx/core/view/NestedScrollingChild',
    'android/support/v4/view/NestedScrollingChildHelper': 'androidx/core/view/NestedScrollingChildHelper',
    'android/support/v4/view/NestedScrollingParent': 'androidx/core/view/NestedScrollingParent',
    'android/support/v4/view/NestedScrollingParentHelper': 'androidx/core/view/NestedScrollingParentHelper',
    'android/support/v4/view/ScrollingView': 'androidx/core/view/ScrollingView',
    'android/support/v4/view/ViewCompat': 'androidx/core/view/ViewCompat',
    'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
    'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
    'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
    'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
}
for annotation in ('ColorInt', 'ColorRes', 'DimenRes', 'DrawableRes', 'FloatRange', 'IdRes', 'NonNull', 'Nullable',
                   'RequiresApi', 'RestrictTo'):
    NAMES['android/support/annotation/' + annotation] = 'androidx/annotation/' + annotation
NAMES.update({k.replace('/', '.'): v.replace('/', '.') for k, v in list(NAMES.items())})
NAMES = {k.encode(): v.encode() for k, v in NAMES.items()}
PATTERN = re.compile(b'(?:' + b'|'.join(re.escape(k) for k in sorted(NAMES, key=len, reverse=True)) + rb')(?![\w])')
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rewrite(data):
    """The class file with its CONSTANT_Utf8 entries renamed (other entries are copied as they are)."""
    count = struct.unpack('>H', data[8:10])[0]
    out, i, k = [data[:10]], 10, 1
    while k < count:
        tag = data[i]
        if tag == 1:
            n = struct.unpack('>H', data[i + 1:i + 3])[0]
            renamed = PATTERN.sub(lambda m: NAMES[m.group(0)], data[i + 3:i + 3 + n])
            out.append(bytes([1]) + struct.pack('>H', len(renamed)) + renamed)
            i += 3 + n
        else:
            out.append(data[i:i + 1 + SIZES[tag]])
            i += 1 + SIZES[tag]
        k += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    return b''.join(out)


def main():
    if len(sys.argv) == 2:
        for dp, _, fs in os.walk(sys.argv[1]):
            for f in fs:
                if f.endswith('.class'):
                    p = os.path.join(dp, f)
                    data = open(p, 'rb').read()
                    new = rewrite(data) if b'android/support/' in data or b'android.support.' in data else data
                    if new != data:
                        open(p, 'wb').write(new)
    else:
        with zipfile.ZipFile(sys.argv[1]) as zin, zipfile.ZipFile(sys.argv[2], 'w', zipfile.ZIP_DEFLATED) as zout:
            for item in zin.infolist():
                data = zin.read(item.filename)
                zout.writestr(item, rewrite(data) if item.filename.endswith('.class') else data)


if __name__ == '__main__':
    main()
