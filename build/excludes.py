#!/usr/bin/env python3
"""Rewrites pom.xml's compiler excludes to the .java files of src/main/java that do not compile yet:
compiles the build again and again, leaving out each file with an error, until the build is clean.
Usage: python3 build/excludes.py [build-dir]"""
import os, re, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
out = sys.argv[1] if len(sys.argv) > 1 else os.path.join(root, 'target-excludes')
src = 'src/main/java/'
START, END = '<!-- EXCLUDES -->', '          </excludes>'


def write(excluded):
    pom = open('pom.xml').read()
    a = pom.index(START) + len(START)
    b = pom.index(END, a)
    lines = ''.join('\n            <exclude>%s</exclude>' % f.replace('$', '?') for f in sorted(excluded))
    open('pom.xml', 'w').write(pom[:a] + lines + '\n' + pom[b:])


def failing():
    r = subprocess.run(['mvn', '-B', '-q', 'compile', '-Djavac.failOnError=false', '-Dbuild.dir=' + out],
                       capture_output=True, text=True)
    return {m[len(root) + 1 + len(src):] for m in re.findall(r'(/\S*?\.java):\[', r.stdout + r.stderr)
            if m.startswith(os.path.join(root, src))}


def spread(excluded):
    """Leaves out, without compiling, each file that names a left-out class by import or, in its own
    package, by its simple name."""
    files = {}
    for d, _, names in os.walk(src):
        for n in names:
            if n.endswith('.java'):
                f = os.path.join(d, n)[len(src):]
                files[f] = open(src + f, encoding='utf-8', errors='replace').read()
    while True:
        gone = {f[:-5].replace('/', '.') for f in excluded}
        more = set()
        for f, text in files.items():
            if f in excluded:
                continue
            pkg = f.rsplit('/', 1)[0].replace('/', '.') if '/' in f else ''
            imports = set(re.findall(r'^import\s+([\w.]+);', text, re.M))
            if imports & gone:
                more.add(f)
                continue
            for g in gone:
                if g.rsplit('.', 1)[0] == pkg and re.search(r'\b%s\b' % re.escape(g.rsplit('.', 1)[1]), text):
                    more.add(f)
                    break
        if not more:
            return excluded
        excluded |= more


excluded = set()
while True:
    write(excluded)
    bad = failing()
    print('%d left out, %d more fail' % (len(excluded), len(bad)), flush=True)
    if not bad:
        break
    excluded = spread(excluded | bad)
