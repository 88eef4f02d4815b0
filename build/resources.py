#!/usr/bin/env python3
"""Build step that stands in for the Android Gradle plugin (run by Maven at generate-sources).

- expands the classes.jar and libs/*.jar of every AAR into target/classes (test AARs into
  target/test-classes), so that kotlinc, javac and Robolectric see them;
- links src/main/res with the res/ of every AAR through Debian's aapt into target/resources.ap_,
  and writes R.java for the app, its copy for com.melretia.ircamera and one R per library package
  (from the R.txt inside the AAR, with the app's values);
- relocates kotlin-parcelize-compiler for the plain (unshaded) compiler that kotlin-maven-plugin runs;
- stages the sources that compile (all but build/left-out.txt) in target/sources;
- writes Robolectric's com/android/tools/test_config.properties.
Usage: resources.py <project dir> <build dir> <left-out list>
"""
import os, re, shutil, struct, subprocess, sys, zipfile

ROOT = os.path.abspath(sys.argv[1])
TARGET = os.path.abspath(sys.argv[2])
LEFT_OUT = sys.argv[3]
APP_PACKAGE = 'apps.maxerience.clicktowin'
COPY_PACKAGES = ['com.melretia.ircamera']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def read_list(name):
    with open(os.path.join(TARGET, name)) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p.endswith('.aar')]


def expand_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
        for n in jars:
            with z.open(n) as jf, zipfile.ZipFile(jf) as j:
                for e in j.infolist():
                    if e.is_dir() or e.filename.endswith('module-info.class') or e.filename.startswith('META-INF/versions/'):
                        continue
                    out = os.path.join(dest, e.filename)
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    with open(out, 'wb') as o:
                        o.write(j.read(e))


def fix_library_res(src, dst):
    """aapt 10 does not read some forms that aapt2 does: rewrite them on a copy."""
    for base, _, files in os.walk(src):
        folder = os.path.basename(base)
        for f in files:
            s = os.path.join(base, f)
            d = os.path.join(dst, os.path.relpath(s, src))
            os.makedirs(os.path.dirname(d), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copy(s, d)
                continue
            t = open(s, encoding='utf-8').read()
            if folder.startswith('values'):
                t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', t)
                t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
            else:
                t = re.sub(r'"@id/', '"@+id/', t)
            open(d, 'w', encoding='utf-8').write(t)


def app_res(dst):
    """The app's res, with navigation graphs linked as xml resources (aapt 10 has no navigation type)."""
    src = os.path.join(ROOT, 'src/main/res')
    shutil.copytree(src, dst)
    nav = os.path.join(dst, 'navigation')
    names = []
    if os.path.isdir(nav):
        os.makedirs(os.path.join(dst, 'xml'), exist_ok=True)
        for f in os.listdir(nav):
            shutil.move(os.path.join(nav, f), os.path.join(dst, 'xml', f))
            names.append(f[:-4])
        os.rmdir(nav)
    for base, _, files in os.walk(dst):
        for f in files:
            if f.endswith('.xml'):
                p = os.path.join(base, f)
                t = open(p, encoding='utf-8').read()
                if '@navigation/' in t:
                    open(p, 'w', encoding='utf-8').write(t.replace('@navigation/', '@xml/'))
    return names


def manifest_package(aar):
    with zipfile.ZipFile(aar) as z:
        m = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode('utf-8', 'replace'))
        return m.group(1) if m else None


def symbols(path):
    table = {}
    for line in open(path):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def write_r(package, entries, path):
    """entries: {type: [(java type, name, value)]}"""
    out = ['/* Written by build/resources.py from aapt\'s symbol table. */',
           'package %s;' % package, '', 'public final class R {']
    for kind in sorted(entries):
        out.append('  public static final class %s {' % kind)
        for jtype, name, value in entries[kind]:
            if jtype == 'int[]':
                value = 'new int[] ' + value
            out.append('    public static final %s %s = %s;' % (jtype, name, value))
        out.append('  }')
    out.append('}')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('\n'.join(out) + '\n')


def r_path(gen, package):
    return os.path.join(gen, package.replace('.', '/'), 'R.java')


def relocate_class(data, old, new):
    """Rewrites the CONSTANT_Utf8 entries of a class file that name old (a package prefix)."""
    count = struct.unpack('>H', data[8:10])[0]
    out = bytearray(data[:10])
    i, n = 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            s = data[i + 3:i + 3 + length].replace(old, new).replace(old.replace(b'/', b'.'), new.replace(b'/', b'.'))
            out += bytes([1]) + struct.pack('>H', len(s)) + s
            i += 3 + length
        else:
            out += data[i:i + 1 + sizes[tag]]
            i += 1 + sizes[tag]
        n += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])


def relocate_parcelize():
    src = os.path.join(TARGET, 'plugins', 'kotlin-parcelize-compiler.jar')
    dst = os.path.join(TARGET, 'plugins', 'parcelize-relocated.jar')
    old, new = b'org/jetbrains/kotlin/com/intellij', b'com/intellij'
    with zipfile.ZipFile(src) as z, zipfile.ZipFile(dst, 'w', zipfile.ZIP_DEFLATED) as o:
        for e in z.infolist():
            data = z.read(e)
            if e.filename.endswith('.class'):
                data = relocate_class(data, old, new)
            o.writestr(e.filename.replace(old.decode(), new.decode()), data)


def stage_sources():
    """Links every source of src/main/java and stubs/ into target/sources, less build/left-out.txt."""
    import fnmatch
    left = [l.strip() for l in open(LEFT_OUT) if l.strip() and not l.startswith('#')]
    dst = os.path.join(TARGET, 'sources')
    shutil.rmtree(dst, ignore_errors=True)
    for top in ('src/main/java', 'stubs'):
        for base, _, files in os.walk(os.path.join(ROOT, top)):
            for f in files:
                path = os.path.relpath(os.path.join(base, f), ROOT)
                if not f.endswith(('.kt', '.java')) or any(fnmatch.fnmatch(path, l) for l in left):
                    continue
                out = os.path.join(dst, os.path.relpath(path, top))
                os.makedirs(os.path.dirname(out), exist_ok=True)
                os.symlink(os.path.join(ROOT, path), out)


def main():
    stage_sources()
    main_aars = read_list('aars.txt')
    test_aars = [a for a in read_list('test-aars.txt') if a not in main_aars]
    classes = os.path.join(TARGET, 'classes')
    for aar in main_aars:
        expand_classes(aar, classes)
    for aar in test_aars:
        expand_classes(aar, os.path.join(TARGET, 'test-classes'))

    work = os.path.join(TARGET, 'aar-res')
    shutil.rmtree(work, ignore_errors=True)
    res_dirs, libraries = [], []
    graphs = app_res(os.path.join(work, '_app'))
    res_dirs.append(os.path.join(work, '_app'))
    for aar in main_aars:
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            members = z.namelist()
            if 'R.txt' in members:
                libraries.append((manifest_package(aar), z.read('R.txt').decode('utf-8')))
            res = [n for n in members if n.startswith('res/') and not n.endswith('/')]
            if not res:
                continue
            raw = os.path.join(work, name + '-raw')
            z.extractall(raw, res)
        fix_library_res(os.path.join(raw, 'res'), os.path.join(work, name))
        res_dirs.append(os.path.join(work, name))

    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-J', gen, '-F', os.path.join(TARGET, 'resources.ap_'), '--output-text-symbols', TARGET]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for d in res_dirs:
        cmd += ['-S', d]
    subprocess.run(cmd, check=True)

    table = symbols(os.path.join(TARGET, 'R.txt'))
    app_r = r_path(gen, APP_PACKAGE)
    text = open(app_r).read()
    if graphs:
        fields = ''.join('    public static final int %s=%s;\n' % (g, table[('xml', g)][1]) for g in sorted(graphs))
        text = text.replace('public final class R {', 'public final class R {\n    public static final class navigation {\n%s    }' % fields, 1)
        open(app_r, 'w').write(text)
    for package in COPY_PACKAGES:
        path = r_path(gen, package)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w').write(text.replace('package %s;' % APP_PACKAGE, 'package %s;' % package, 1))
    done = {APP_PACKAGE, *COPY_PACKAGES}
    for package, rtxt in libraries:
        if not package or package in done:
            continue
        done.add(package)
        entries = {}
        for line in rtxt.splitlines():
            parts = line.split(' ', 3)
            if len(parts) == 4 and (parts[1], parts[2]) in table:
                jtype, value = table[(parts[1], parts[2])]
                entries.setdefault(parts[1], []).append((jtype, parts[2], value))
        write_r(package, entries, r_path(gen, package))

    relocate_parcelize()
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_merged_assets=%s\n' % assets)
        f.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    main()
