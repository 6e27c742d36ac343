#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aar/{main,test}: their classes.jar and
   libs/*.jar go into target/classes (test AARs: target/test-classes), their res/ into target/aar-res after a
   pre-pass that lets Debian's aapt (Android 10) read them.
2. Runs aapt over src/main/res and the AAR resources: R.java for the app, every own package that imports R and
   every AAR package, and the resource apk that Robolectric reads (test_config.properties).
3. Links the sources that are compiled (src/main/java and stubs/libs, less parts-not-compiled.txt) into target/src.
4. `prepare.py room <class path>` (after the Kotlin compile): room-compiler writes the Kotlin @Database classes'
   _Impl sources, which the javac step compiles.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.dravinix'


def read(path):
    with open(path, encoding='utf-8', errors='replace') as f:
        return f.read()


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def stamp_ok(path, key):
    return os.path.exists(path) and read(path) == key


# ---------------------------------------------------------------- 1. AARs

def framework_names():
    """Public names of the API-29 framework, as aapt knows them: {'attr': {...}, 'color': {...}, ...}."""
    cache = os.path.join(TARGET, 'framework-names.txt')
    if not os.path.exists(cache):
        out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r'spec resource 0x\w+ android:(\w+)/([\w.]+):', out)))
        write(cache, '\n'.join(f'{t}/{n}' for t, n in names))
    names = {}
    for line in read(cache).splitlines():
        t, n = line.split('/', 1)
        names.setdefault(t, set()).add(n)
    return names


def fix_values(text, fw):
    """Values files of newer AARs, rewritten into what aapt 10 reads."""
    # <macro name="m">@string/x</macro> -> a string alias; aapt 10 has no macros.
    text = re.sub(r'<macro name="([^"]+)">([^<]*)</macro>', r'<item type="string" name="\1">\2</item>', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)

    def styleable(m):
        body = m.group(0)
        seen = set()

        def attr(a):
            name = a.group(2)
            if name.startswith('android:'):
                short = name[len('android:'):]
                if name in seen:
                    return ''
                seen.add(name)
                if short not in fw.get('attr', ()):
                    # An attribute newer than API 29 (android:lStar …): an own attr android_X keeps the
                    # styleable's field (R.styleable.X_android_X) that library code reads.
                    return f'<attr name="android_{short}"/>'
                return f'<attr name="{name}"/>'
            return a.group(0)
        return re.sub(r'<attr\b([^>]*?)name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', attr, body, flags=re.S)
    text = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)

    def item(m):
        name = m.group(1)
        if name.startswith('android:') and name[len('android:'):] not in fw.get('attr', ()):
            return ''
        return m.group(0)
    text = re.sub(r'<item name="([^"]+)"[^>]*>.*?</item>', item, text, flags=re.S)

    def missing_ref(m):
        kind, name = m.group(2), m.group(3)
        if name not in fw.get(kind, ()):
            return m.group(1) + {'color': '#FF808080', 'dimen': '0dp'}.get(kind, '@null')
        return m.group(0)
    text = re.sub(r'(<(?:color|dimen|item)[^>]*>)\s*@android:(color|dimen)/(\w+)', missing_ref, text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+)%</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2%</item>', text)
    return text


def fix_xml(text, fw):
    """Layouts, drawables and other XML: drop android: attributes unknown to API 29, make forward ids."""
    def attr(m):
        name = m.group(1)
        return '' if name not in fw.get('attr', ()) else m.group(0)
    text = re.sub(r'\s+android:(\w+)="[^"]*"', attr, text)
    return text.replace('"@id/', '"@+id/')


def prepare_res(src, dst, fw):
    if os.path.exists(dst):
        shutil.rmtree(dst)
    for folder in sorted(os.listdir(src)):
        m = re.search(r'-v(\d+)(?:-|$)', folder)
        if m and int(m.group(1)) > 29:
            continue
        for name in os.listdir(os.path.join(src, folder)):
            s = os.path.join(src, folder, name)
            d = os.path.join(dst, folder, name)
            os.makedirs(os.path.dirname(d), exist_ok=True)
            if name.endswith('.xml'):
                text = read(s)
                text = fix_values(text, fw) if folder.startswith('values') else fix_xml(text, fw)
                write(d, text)
            else:
                shutil.copyfile(s, d)


def unpack_aars(fw):
    """Returns [(package, res folder or None, R.txt)] for every AAR of the main scope."""
    libs = []
    for scope, out in (('main', 'classes'), ('test', 'test-classes')):
        folder = os.path.join(TARGET, 'aar', scope)
        if not os.path.isdir(folder):
            continue
        for aar in sorted(os.listdir(folder)):
            if not aar.endswith('.aar'):
                continue
            path = os.path.join(folder, aar)
            base = aar[:-4]
            xdir = os.path.join(TARGET, 'aar-x', base)
            stamp = os.path.join(xdir, '.stamp')
            key = f'{os.path.getsize(path)}:{os.path.getmtime(path)}:{scope}:v5'
            resdir = os.path.join(TARGET, 'aar-res', base)
            if not stamp_ok(stamp, key):
                if os.path.exists(xdir):
                    shutil.rmtree(xdir)
                with zipfile.ZipFile(path) as z:
                    z.extractall(xdir)
                classes = os.path.join(TARGET, out)
                jars = [os.path.join(xdir, 'classes.jar')]
                libdir = os.path.join(xdir, 'libs')
                if os.path.isdir(libdir):
                    jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith('.jar')]
                for jar in jars:
                    if os.path.exists(jar):
                        with zipfile.ZipFile(jar) as z:
                            for info in z.infolist():
                                if not info.is_dir() and not info.filename.startswith('META-INF/versions/'):
                                    z.extract(info, classes)
                if os.path.isdir(os.path.join(xdir, 'res')):
                    prepare_res(os.path.join(xdir, 'res'), resdir, fw)
                write(stamp, key)
            if scope == 'main':
                manifest = read(os.path.join(xdir, 'AndroidManifest.xml'))
                package = re.search(r'package="([^"]+)"', manifest).group(1)
                res = resdir if os.path.isdir(resdir) and os.listdir(resdir) else None
                libs.append((package, res, os.path.join(xdir, 'R.txt')))
    return libs


# ---------------------------------------------------------------- 2. aapt

def own_r_packages():
    packages = set()
    app, stubs = source_roots()
    for base, pattern in ((app, r'\b(com\.dravinix(?:\.\w+)*)\.R\b'), (stubs, r'^import ([\w.]+)\.R$')):
        for folder, _, files in os.walk(base):
            for name in files:
                if name.endswith(('.kt', '.java')):
                    packages.update(re.findall(pattern, read(os.path.join(folder, name)), re.M))
    packages.discard(APP_PACKAGE)
    return sorted(packages)


def library_r(rdir, libs):
    """R for each AAR package: the symbols of its own R.txt, with the values aapt gave them in the app."""
    values = {}
    for line in read(os.path.join(TARGET, 'R.txt')).splitlines():
        kind, rtype, name, value = line.split(' ', 3)
        values[(rtype, name)] = (kind, value)
    done = set()
    for package, _, rtxt in libs:
        if package in done or package == APP_PACKAGE or not os.path.exists(rtxt):
            continue
        done.add(package)
        classes = {}
        for line in read(rtxt).splitlines():
            parts = line.split(' ', 3)
            if len(parts) == 4 and (parts[1], parts[2]) in values:
                classes.setdefault(parts[1], []).append(parts[2])
        out = [f'package {package};\n\npublic final class R {{']
        for rtype in sorted(classes):
            out.append(f'  public static final class {rtype} {{')
            for name in classes[rtype]:
                kind, value = values[(rtype, name)]
                if kind == 'int[]':
                    out.append(f'    public static final int[] {name} = {value.replace("{", "{").strip()};')
                else:
                    out.append(f'    public static final int {name} = {value};')
            out.append('  }')
        out.append('}\n')
        write(os.path.join(rdir, *package.split('.'), 'R.java'), '\n'.join(out))


def stage_navigation(res):
    """aapt 10 has no navigation resource type: a copy of res/ holds the graphs under xml/ (and
    layouts name them @xml/); add_navigation_r then gives each R a navigation class."""
    staged = os.path.join(TARGET, 'res-app')
    if os.path.exists(staged):
        shutil.rmtree(staged)
    shutil.copytree(res, staged)
    names = []
    for name in sorted(os.listdir(os.path.join(staged, 'navigation'))):
        os.makedirs(os.path.join(staged, 'xml'), exist_ok=True)
        os.rename(os.path.join(staged, 'navigation', name), os.path.join(staged, 'xml', name))
        names.append(os.path.splitext(name)[0])
    os.rmdir(os.path.join(staged, 'navigation'))
    for folder, _, files in os.walk(staged):
        for name in files:
            if name.endswith('.xml'):
                path = os.path.join(folder, name)
                text = read(path)
                if '@navigation/' in text:
                    write(path, text.replace('@navigation/', '@xml/'))
    return staged, names


def add_navigation_r(rdir, names):
    """R.navigation.x for each graph, with the id aapt gave it as R.xml.x."""
    for folder, _, files in os.walk(rdir):
        if 'R.java' not in files:
            continue
        path = os.path.join(folder, 'R.java')
        text = read(path)
        xml = re.search(r'public static final class xml \{(.*?)\n    \}', text, re.S)
        if not xml:
            continue
        lines = [m.group(0) for n in names
                 for m in [re.search(r'public static final int ' + n + r'=0x[0-9a-f]+;', xml.group(1))] if m]
        block = '    public static final class navigation {\n' + ''.join(f'        {l}\n' for l in lines) + '    }\n'
        write(path, re.sub(r'(public final class R \{\n)', lambda m: m.group(1) + block, text, count=1))


def run_aapt(libs):
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    res = os.path.join(ROOT, 'src', 'main', 'res')
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    rdir = os.path.join(TARGET, 'generated-sources', 'r')
    apk = os.path.join(TARGET, 'resources.ap_')
    packages = own_r_packages()
    if os.path.exists(rdir):
        shutil.rmtree(rdir)
    os.makedirs(rdir)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-J', rdir, '-F', apk,
           '--output-text-symbols', TARGET, '--extra-packages', ':'.join(packages)]
    navigation = []
    if os.path.isdir(os.path.join(res, 'navigation')):
        res, navigation = stage_navigation(res)
    if os.path.isdir(res):
        cmd += ['-S', res]
    newer_attrs = set()
    for _, libres, _ in libs:
        for folder in os.listdir(libres) if libres else ():
            if folder.startswith('values'):
                for name in os.listdir(os.path.join(libres, folder)):
                    newer_attrs.update(re.findall(r'<attr name="android_(\w+)"/>', read(os.path.join(libres, folder, name))))
    newer = os.path.join(TARGET, 'aar-res', '_newer-attrs')
    write(os.path.join(newer, 'values', 'attrs.xml'), '<resources>\n' + ''.join(
        f'    <attr name="android_{a}" format="float|dimension|color|reference|integer|boolean|string"/>\n'
        for a in sorted(newer_attrs)) + '</resources>\n')
    cmd += ['-S', newer]
    for _, libres, _ in libs:
        if libres:
            cmd += ['-S', libres]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    done = subprocess.run(cmd, capture_output=True, text=True)
    if done.returncode != 0:
        sys.stderr.write(done.stdout + done.stderr)
        sys.exit('aapt failed')
    if navigation:
        add_navigation_r(rdir, navigation)
    library_r(rdir, libs)
    props = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    write(props, f'android_merged_manifest={manifest}\nandroid_resource_apk={apk}\n'
                 f'android_custom_package={APP_PACKAGE}\n')


# ---------------------------------------------------------------- 3. sources

def source_roots():
    return [os.path.join(ROOT, 'src', 'main', 'java'), os.path.join(ROOT, 'stubs', 'libs')]


def excluded_parts():
    path = os.path.join(ROOT, 'parts-not-compiled.txt')
    parts = []
    for line in read(path).splitlines() if os.path.exists(path) else []:
        line = line.split('#', 1)[0].strip()
        if line:
            parts.append(line.rstrip('/'))
    return parts


def link_sources():
    out = os.path.join(TARGET, 'src')
    if os.path.exists(out):
        shutil.rmtree(out)
    for base in source_roots():
        # parts-not-compiled.txt names paths under src/main/java; stubs/libs is always compiled.
        parts = excluded_parts() if base == source_roots()[0] else []
        for folder, _, files in os.walk(base):
            for name in files:
                if not name.endswith(('.kt', '.java')):
                    continue
                rel = os.path.relpath(os.path.join(folder, name), base)
                if any(rel == p or rel.startswith(p + '/') for p in parts):
                    continue
                dst = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                os.symlink(os.path.join(folder, name), dst)


def room_databases():
    """Kotlin @Database classes of the compiled sources (room-compiler reads their class files)."""
    names = []
    for folder, _, files in os.walk(os.path.join(TARGET, 'src')):
        for name in files:
            if name.endswith('.kt'):
                text = read(os.path.join(folder, name))
                m = re.search(r'^@Database\b.*?^(?:abstract )+class (\w+)', text, re.M | re.S)
                if m and 'import androidx.room.Database' in text:
                    package = re.search(r'^package ([\w.]+)', text, re.M).group(1)
                    names.append(f'{package}.{m.group(1)}')
    return sorted(names)


def run_room(classpath):
    """Run by Maven after the Kotlin compile: room-compiler (javac, processing only) on the @Database classes'
    class files writes their _Impl sources (and the DAOs') into generated-sources/room for the javac step.
    room-compiler 2.6.1 reads Kotlin metadata up to 2.0 (the Kotlin compile writes that version): the stdlib and
    coroutines on its class path are older builds standing in for the app's (pom.xml copies them)."""
    out = os.path.join(TARGET, 'generated-sources', 'room')
    if os.path.exists(out):
        shutil.rmtree(out)
    os.makedirs(out)
    databases = room_databases()
    if not databases:
        return
    jars = os.path.join(TARGET, 'room-compiler')
    stand_ins = {re.sub(r'-[\d.]+\.jar$', '', j): os.path.join(jars, 'classpath', j)
                 for j in os.listdir(os.path.join(jars, 'classpath'))}
    entries = []
    for entry in classpath.split(os.pathsep):
        artifact = re.sub(r'-[\d.]+\.jar$', '', os.path.basename(entry))
        entries.append(stand_ins.get(artifact, entry))
    processor = [os.path.join(jars, 'processor', j) for j in sorted(os.listdir(os.path.join(jars, 'processor')))]
    done = subprocess.run(['javac', '-proc:only', '-implicit:none', '-processor', 'androidx.room.RoomProcessor',
                           '-processorpath', os.pathsep.join(processor), '-classpath', os.pathsep.join(entries),
                           '-Aroom.schemaLocation=' + os.path.join(TARGET, 'room-schemas'),
                           '-s', out, '-d', os.path.join(TARGET, 'room-classes')] + databases,
                          capture_output=True, text=True)
    # Library annotations whose enum classes are not on the class path: javac's noise, not Room's
    noise = re.compile(r'^(warning: unknown enum constant|  reason: class file for|\d+ warnings?$)')
    report = '\n'.join(l for l in (done.stdout + done.stderr).splitlines() if not noise.match(l))
    if report.strip():
        sys.stderr.write(report + '\n')
    if done.returncode != 0:
        sys.exit('room-compiler failed')


def main():
    if sys.argv[1:2] == ['room']:
        run_room(sys.argv[2])
        return
    fw = framework_names()
    libs = unpack_aars(fw)
    link_sources()
    run_aapt(libs)


if __name__ == '__main__':
    main()
