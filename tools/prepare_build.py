#!/usr/bin/env python3
"""Maven's generate-sources step (pom.xml runs it).

1. Unpacks each AAR that Maven resolved (target/aar-main.txt, target/aar-test.txt): its classes
   go to target/classes (test-only AARs to target/test-classes), its res/ to target/aar/<name>.
2. Runs Debian's aapt over src/main/res and the AARs' res: R.java for the app and for every
   library package, and the resource table target/elves.ap_ that Robolectric loads.
3. Stages the sources the compilers read: src/main/java less the committed R tables (aapt
   writes R), plus stubs/.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
APP_PACKAGE = "com.peldarex.elves"
# Packages whose R the first commit's code reads besides the app's own.
OWN_R_PACKAGES = ["com.telnovel.mvvm", "com.mm.common"]
R_TABLE = re.compile(r"^R(\$\w+)?\.java$")


def read_paths(name):
    path = os.path.join(TARGET, name)
    if not os.path.exists(path):
        return []
    text = open(path).read().strip()
    return [p for p in text.split(os.pathsep) if p]


def fix_values(text):
    # aapt v1 does not know a few forms that aapt2-era AARs use.
    text = re.sub(r"<id name=", '<item type="id" name=', text)
    text = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def fix_res(res):
    for entry in os.listdir(res):
        m = re.search(r"-v(\d+)$", entry)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res, entry))
    for root, _, files in os.walk(res):
        for f in files:
            if not f.endswith(".xml"):
                continue
            path = os.path.join(root, f)
            text = open(path, encoding="utf-8").read()
            if os.path.basename(root).startswith("values"):
                new = fix_values(text)
            else:
                new = text.replace('"@id/', '"@+id/')
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def unpack(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(TARGET, "aar", name)
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        jars = [os.path.join(out, "classes.jar")]
        libs = os.path.join(out, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for member in z.namelist():
                        if not member.endswith("/") and member != "META-INF/MANIFEST.MF":
                            z.extract(member, classes_dir)
        if os.path.isdir(os.path.join(out, "res")):
            fix_res(os.path.join(out, "res"))
    manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    res = os.path.join(out, "res")
    has_res = os.path.isdir(res) and any(os.listdir(res))
    r_txt = os.path.join(out, "R.txt")
    has_r = has_res or (os.path.exists(r_txt) and os.path.getsize(r_txt) > 0)
    return package, (res if has_res else None), has_r


def run_aapt(res_dirs, packages):
    r_dir = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "-M", MANIFEST, "-I", FRAMEWORK, "-S", os.path.join(BASE, "src", "main", "res")]
    for res in res_dirs:
        cmd += ["-S", res]
    cmd += ["--extra-packages", ":".join(packages), "-J", r_dir,
            "-F", os.path.join(TARGET, "elves.ap_")]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")


def stage_sources():
    staged = os.path.join(TARGET, "staged-src")
    shutil.rmtree(staged, ignore_errors=True)
    for top in ("src/main/java", "stubs"):
        src = os.path.join(BASE, top)
        for root, _, files in os.walk(src):
            for f in files:
                rel = os.path.relpath(os.path.join(root, f), src)
                if top == "src/main/java" and R_TABLE.match(f):
                    continue
                if not f.endswith((".kt", ".java")):
                    continue
                dest = os.path.join(staged, rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copy2(os.path.join(root, f), dest)


def write_test_config():
    out = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "elves.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


def main():
    main_aars = read_paths("aar-main.txt")
    test_aars = [a for a in read_paths("aar-test.txt") if a not in main_aars]
    res_dirs, packages = [], list(OWN_R_PACKAGES)
    for aar in main_aars:
        package, res, has_r = unpack(aar, os.path.join(TARGET, "classes"))
        if res:
            res_dirs.append(res)
        if has_r and package not in packages:
            packages.append(package)
    for aar in test_aars:
        unpack(aar, os.path.join(TARGET, "test-classes"))
    run_aapt(res_dirs, packages)
    stage_sources()
    write_test_config()


if __name__ == "__main__":
    main()
