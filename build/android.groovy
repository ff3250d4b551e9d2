// Android build steps that Maven lacks, run by gmavenplus in generate-sources:
// unpack AAR classes, link resources with Debian's aapt 1, write the R classes and
// Robolectric's test_config.properties. See ../shared/ANDROID-BUILD.md.
import java.util.zip.ZipFile
import java.util.zip.ZipEntry
import java.util.jar.JarOutputStream
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.commons.ClassRemapper
import org.objectweb.asm.commons.Remapper

def base = project.basedir
def target = new File(project.build.directory)
def classes = new File(project.build.outputDirectory)
def testClasses = new File(project.build.testOutputDirectory)
def aarDir = new File(target, 'aar')
def rOut = new File(target, 'generated-sources/r')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def framework = new File('/usr/share/android-framework-res/framework-res.apk')
def rPackage = project.properties['rpackage']
[classes, testClasses, aarDir, rOut].each { it.mkdirs() }

if (!new File('/usr/bin/aapt').exists() || !framework.exists()) {
    def p = ['bash', '-c', 'apt-get update -qq && apt-get install -y -qq aapt android-framework-res'].execute()
    p.consumeProcessOutput(System.out, System.err)
    if (p.waitFor() != 0) throw new RuntimeException('cannot install aapt')
}

// Support-library names in the SmartRefresh AARs, moved to their androidx homes.
def supportMap = [
    'android/support/v4/view/': 'androidx/core/view/',
    'android/support/v4/widget/': 'androidx/core/widget/',
    'android/support/v4/content/': 'androidx/core/content/',
    'android/support/v4/graphics/': 'androidx/core/graphics/',
    'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/view/PagerAdapter': 'androidx/viewpager/widget/PagerAdapter',
    'android/support/v4/widget/DrawerLayout': 'androidx/drawerlayout/widget/DrawerLayout',
    'android/support/v4/app/': 'androidx/fragment/app/',
    'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
    'android/support/v7/widget/LinearLayoutManager': 'androidx/recyclerview/widget/LinearLayoutManager',
    'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
    'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
    'android/support/annotation/': 'androidx/annotation/',
]
def remapper = new Remapper() {
    @Override
    String map(String name) {
        def best = supportMap.keySet().findAll { name.startsWith(it) }.max { it.length() }
        best == null ? name : supportMap[best] + name.substring(best.length())
    }
}

def unpackJar = { InputStream jar, File dest, boolean jetify ->
    def zin = new java.util.zip.ZipInputStream(jar)
    ZipEntry e
    while ((e = zin.nextEntry) != null) {
        if (e.directory || e.name.startsWith('META-INF/')) continue
        def out = new File(dest, e.name)
        out.parentFile.mkdirs()
        byte[] data = zin.readAllBytes()
        if (jetify && e.name.endsWith('.class')) {
            def cw = new ClassWriter(0)
            new ClassReader(data).accept(new ClassRemapper(cw, remapper), 0)
            data = cw.toByteArray()
        }
        out.bytes = data
    }
}

// Rewrites aapt2-era syntax that aapt 1 rejects.
def patchRes = { File f ->
    def t = f.getText('UTF-8')
    def o = t
    if (f.parentFile.name.startsWith('values')) {
        t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        t = t.replaceAll(/<dimen name="([^"]+)">([^<]*%)<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
        t = t.replaceAll(/(<attr\s+name="android:[^"]+")\s+format="[^"]*"/, '$1')
        t = t.replaceAll(/(<attr\s+)format="[^"]*"\s+(name="android:[^"]+")/, '$1$2')
    } else {
        t = t.replace('"@id/', '"@+id/')
    }
    if (t != o) f.setText(t, 'UTF-8')
}

def resDirs = []
def aars = []
project.artifacts.each { a ->
    if (a.type != 'aar') return
    def key = "${a.groupId}_${a.artifactId}"
    def dir = new File(aarDir, key)
    def stamp = new File(dir, '.stamp')
    def test = a.scope == 'test'
    if (!stamp.exists() || stamp.text != a.version) {
        dir.deleteDir(); dir.mkdirs()
        def zf = new ZipFile(a.file)
        boolean jetify = a.groupId == 'io.github.scwang90'
        zf.entries().each { ZipEntry e ->
            if (e.directory) return
            if (e.name == 'classes.jar' || (e.name.startsWith('libs/') && e.name.endsWith('.jar'))) {
                unpackJar(zf.getInputStream(e), test ? testClasses : classes, jetify)
            } else if (e.name.startsWith('res/') || e.name == 'R.txt' || e.name == 'AndroidManifest.xml') {
                def parts = e.name.split('/')
                def folder = parts.length > 2 ? parts[1] : ''
                def m = folder =~ /-v(\d+)/
                if (m.find() && m.group(1).toInteger() >= 30) return
                def out = new File(dir, e.name)
                out.parentFile.mkdirs()
                out.bytes = zf.getInputStream(e).readAllBytes()
                if (e.name.startsWith('res/') && e.name.endsWith('.xml')) patchRes(out)
            }
        }
        zf.close()
        stamp.text = a.version
    }
    if (test) return
    def pkg = new File(dir, 'AndroidManifest.xml').exists() ?
            (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1] : null
    aars << [dir: dir, pkg: pkg]
    if (new File(dir, 'res').exists()) resDirs << new File(dir, 'res')
}

// The app's resources, linked with every AAR's (direct dependencies first: the first -S wins).
def ap = new File(target, 'resources.ap_')
def inputs = [manifest] + resDirs
def appRes = new File(base, 'src/main/res')
def assets = new File(base, 'src/main/assets')
def newest = 0L
(inputs + [appRes, assets]).each { f ->
    if (f.directory) f.eachFileRecurse { newest = Math.max(newest, it.lastModified()) }
    if (f.exists()) newest = Math.max(newest, f.lastModified())
}
if (!ap.exists() || newest > ap.lastModified() || !new File(target, 'R.txt').exists()) {
    def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', manifest.path, '-I', framework.path, '-S', appRes.path]
    resDirs.each { cmd += ['-S', it.path] }
    if (assets.exists()) cmd += ['-A', assets.path]
    cmd += ['--custom-package', rPackage, '-J', rOut.path, '--output-text-symbols', target.path, '-F', ap.path]
    def p = cmd.execute()
    def err = new StringBuffer()
    p.consumeProcessErrorStream(err)
    p.inputStream.text
    if (p.waitFor() != 0) throw new RuntimeException('aapt failed:\n' + err)
}
// The app's own Manifest.java (permission names) is in the sources already.
new File(rOut, rPackage.replace('.', '/') + '/Manifest.java').delete()

// Each AAR package gets a small R from its own R.txt, with the values of the final R.txt.
def finalValues = [:]
new File(target, 'R.txt').eachLine { l ->
    def p = l.split(' ', 4)
    finalValues["${p[1]}/${p[2]}"] = p[3]
}
aars.each { aar ->
    def rtxt = new File(aar.dir, 'R.txt')
    if (aar.pkg == null || !rtxt.exists() || aar.pkg == rPackage) return
    def byType = new TreeMap()
    rtxt.eachLine { l ->
        def p = l.split(' ', 4)
        if (p.length < 4) return
        def v = finalValues["${p[1]}/${p[2]}"] ?: (p[0] == 'int[]' ? '{ }' : '0')
        byType.computeIfAbsent(p[1]) { [] } << "        public static ${p[0]} ${p[2]} = ${v};"
    }
    def sb = new StringBuilder("package ${aar.pkg};\n\npublic final class R {\n")
    byType.each { t, ls -> sb << "    public static final class ${t} {\n" << ls.join('\n') << "\n    }\n" }
    sb << '}\n'
    def out = new File(rOut, aar.pkg.replace('.', '/') + '/R.java')
    out.parentFile.mkdirs()
    if (!out.exists() || out.text != sb.toString()) out.text = sb.toString()
}
project.addCompileSourceRoot(rOut.path)

def config = new File(testClasses, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${manifest.absolutePath}\nandroid_resource_apk=${ap.absolutePath}\n" +
        "android_custom_package=${rPackage}\n"
