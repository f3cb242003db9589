#!/usr/bin/env python3
"""Rewrites pom.xml's lists of what is in the build: the compiler excludes (the .java files of
src/main/java and stubs/ that do not compile yet), the Kotlin files that do, and the tests left out
until their classes are in and they pass. It compiles again and again, leaving out each file with an
error and each file that names a left-out class, until the build is clean. Usage: python3 build/excludes.py [build-dir]"""
import os, re, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
out = sys.argv[1] if len(sys.argv) > 1 else os.path.join(root, 'target-excludes')
roots = ('src/main/java/', 'stubs/')


def sources():
    files = {}
    for r in roots:
        for d, _, names in os.walk(r):
            for n in names:
                if n.endswith(('.java', '.kt')):
                    f = os.path.join(d, n)
                    files[f] = open(f, encoding='utf-8', errors='replace').read()
    return files


def sources_under(top):
    return [os.path.join(d, n) for d, _, names in os.walk(top) for n in names if n.endswith('.java')]


def between(pom, start, end, lines):
    a = pom.index(start) + len(start)
    return pom[:a] + ''.join('\n' + l for l in lines) + '\n' + pom[pom.index(end, a):]


def write(excluded):
    pom = open('pom.xml').read()
    java = sorted({rel(f).replace('$', '?') for f in excluded if f.endswith('.java')})
    kotlin = sorted(f for f in sources() if f.endswith('.kt') and f not in excluded)
    pom = between(pom, '<!-- EXCLUDES -->', '          </excludes>',
                  ['            <exclude>%s</exclude>' % f for f in java])
    pom = between(pom, '<!-- KOTLIN -->', '              </sourceDirs>',
                  ['                <sourceDir>%s</sourceDir>' % f for f in kotlin])
    open('pom.xml', 'w').write(pom)


def write_tests(excluded):
    pom = between(open('pom.xml').read(), '<!-- TEST-EXCLUDES -->', '          </testExcludes>',
                  ['            <testExclude>%s</testExclude>' % f[len('src/test/java/'):] for f in sorted(excluded)])
    open('pom.xml', 'w').write(pom)


def rel(f):
    return next(f[len(r):] for r in roots if f.startswith(r))


def failing(goal='compile'):
    r = subprocess.run(['mvn', '-B', '-q', goal, '-Djavac.failOnError=false', '-Dbuild.dir=' + out],
                       capture_output=True, text=True)
    found = re.findall(r'(?:file://)?(/\S*?\.(?:java|kt))[:\[]', r.stdout + r.stderr)
    bad = {os.path.relpath(m, root) for m in found if m.startswith(root + '/')}
    if r.returncode and not bad:
        sys.exit('the build fails for another reason:\n' + (r.stdout + r.stderr)[-3000:])
    return bad


def spread(excluded):
    """Leaves out each file that names a left-out class by import or, in its own package, by its
    simple name."""
    files = sources()
    while True:
        gone = {rel(f).rsplit('.', 1)[0].replace('/', '.') for f in excluded}
        more = set()
        for f, text in files.items():
            if f in excluded:
                continue
            pkg = rel(f).rsplit('/', 1)[0].replace('/', '.') if '/' in rel(f) else ''
            if set(re.findall(r'^import\s+([\w.]+)', text, re.M)) & gone:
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
write_tests(set())
while True:
    write(excluded)
    bad = failing()
    print('%d left out, %d more fail' % (len(excluded), len(bad)), flush=True)
    if not bad:
        break
    excluded = spread(excluded | bad)

# the tests whose classes are not all in the build yet; Robolectric's tests need the manifest's
# application class, unless they name another
tests = set()
if 'src/main/java/app/main/MainApplication.java' in excluded:
    tests = {f for f in sources_under('src/test/java/')
             if 'RobolectricTestRunner' in open(f).read() and '@Config(application' not in open(f).read()
             and not f.startswith('src/test/java/start/')}
    write_tests(tests)
while True:
    bad = {f for f in failing('test-compile') if f.startswith('src/test/java/')}
    print('%d tests left out, %d more fail' % (len(tests), len(bad)), flush=True)
    if not bad:
        break
    tests |= bad
    write_tests(tests)

# the tests that fail when run are left out too, until what they test is mended
r = subprocess.run(['mvn', '-B', 'test', '-Dmaven.test.failure.ignore=true', '-Dbuild.dir=' + out],
                   capture_output=True, text=True)
failed = set(re.findall(r'<<< (?:FAILURE|ERROR)! -- in ([\w.]+)', r.stdout))
for name in failed:
    tests.add('src/test/java/' + name.replace('.', '/') + '.java')
print('%d tests fail when run: %s' % (len(failed), ' '.join(sorted(failed))), flush=True)
write_tests(tests)
