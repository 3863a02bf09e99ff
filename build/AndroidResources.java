// Build step run by Maven (exec-maven-plugin, generate-sources): what the Android Gradle plugin would do.
// Copies the app's sources to target/main-src (less the files the pom leaves out), unpacks the AARs
// (classes into target/classes, res rewritten for Debian's aapt v1), runs aapt over the app's res and
// the libraries' res, and writes R: the app's, plus a tiny R per library package that extends it.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Every helper reads the static base and target that main assigns in its first two lines, so
 * calling a helper on its own, before main, resolves against null paths.
 */
public class AndroidResources {
    static final String APP = "com.ap.apepathasala";
    static Path base, target;

    public static void main(String[] args) throws Exception {
        // args[0] is the project directory holding src/main, and args[1] is the build output
        // directory; every later argument is a list of source paths to leave out of main-src.
        base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        Set<String> excluded = new HashSet<>();
        // Each later argument is split on commas and whitespace, so "src/main/java/a/B.java,
        // src/main/java/c/D.java" gives two entries, and the empty piece a leading separator
        // produces is dropped by isBlank. Entries must carry the src/main/java/ prefix, because
        // copySources compares against that prefix plus the relative path.
        for (int i = 2; i < args.length; i++)
            for (String s : args[i].split("[,\\s]+")) if (!s.isBlank()) excluded.add(s.trim());
        copySources(excluded);

        Path classes = Files.createDirectories(target.resolve("classes"));
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        // list returns the AARs sorted by path, so the unpacking, the -S order given to aapt and
        // the first-wins copying in extractJars are the same on every run.
        for (Path aar : list(target.resolve("aars"))) {
            Path dir = unpack(aar, target.resolve("aar").resolve(name(aar)));
            extractJars(dir, classes);
            // The TreeSet collapses libraries that share a package and hands them to writeR in
            // name order; a manifest with no package attribute yields APP, which writeR then
            // skips.
            packages.add(manifestPackage(dir.resolve("AndroidManifest.xml")));
            if (Files.isDirectory(dir.resolve("res"))) resDirs.add(rewriteRes(dir.resolve("res"), target.resolve("aar-res").resolve(name(aar))));
        }
        // Test AARs only contribute their jars, to test-classes; their resources and packages are
        // never read.
        for (Path aar : list(target.resolve("test-aars")))
            extractJars(unpack(aar, target.resolve("aar").resolve(name(aar))), Files.createDirectories(target.resolve("test-classes")));

        Path appRes = copyAppRes(base.resolve("src/main/res"), target.resolve("app-res"));
        Path ids = target.resolve("ids-res/values");
        Files.createDirectories(ids);
        // Every @+id/name in any XML file of the app's or libraries' res, not only layouts, is
        // declared once in ids-res/values/ids.xml; the TreeSet removes duplicates and sorts them,
        // so the file is stable between runs.
        Set<String> idNames = new TreeSet<>();
        Pattern plusId = Pattern.compile("@\\+id/([A-Za-z0-9_]+)");
        for (Path r : concat(appRes, resDirs))
            try (Stream<Path> s = Files.walk(r)) {
                for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    Matcher m = plusId.matcher(Files.readString(f));
                    while (m.find()) idNames.add(m.group(1));
                }
            }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : idNames) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(ids.resolve("ids.xml"), sb.append("</resources>\n"));

        Path gen = Files.createDirectories(target.resolve("generated-sources/r"));
        // -m makes aapt write R.java under package directories inside -J, and --auto-add-overlay
        // lets later -S directories add resources the earlier ones lack. aapt gives the first -S
        // directory priority on a conflict, so the app's res wins over the generated ids and every
        // library.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", target.resolve("framework/android-all.jar").toString(),
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "-S", appRes.toString(), "-S", ids.getParent().toString()));
        // Library directories follow in sorted AAR order, so when two libraries define the same
        // resource, the one whose AAR name sorts first wins.
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero exit stops the build here, before writeR tries to read an R.java that aapt did
        // not produce.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        writeR(gen, packages);
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing directory yields an empty list, so an absent aars, test-aars or libs directory
        // is simply skipped.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) { return s.sorted().collect(Collectors.toList()); }
    }

    static List<Path> concat(Path first, List<Path> rest) {
        List<Path> all = new ArrayList<>(List.of(first));
        all.addAll(rest);
        return all;
    }

    /**
     * Only a trailing .aar is removed: "core-1.2.0.aar" becomes "core-1.2.0", and any other file
     * name is kept whole.
     */
    static String name(Path aar) { return aar.getFileName().toString().replaceAll("\\.aar$", ""); }

    static void copySources(Set<String> excluded) throws IOException {
        Path from = base.resolve("src/main/java"), to = target.resolve("main-src");
        // main-src is wiped on each run, so files that are newly excluded or removed from
        // src/main/java do not linger from a previous copy.
        deleteTree(to);
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = from.relativize(f).toString();
                if (excluded.contains("src/main/java/" + rel)) continue;
                Files.createDirectories(to.resolve(rel).getParent());
                Files.copy(f, to.resolve(rel), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
    }

    static Path unpack(Path zip, Path dir) throws IOException {
        // An existing directory is reused as it stands, so each AAR is unpacked only once; to pick
        // up a changed AAR, delete its directory under target/aar.
        if (Files.isDirectory(dir)) return dir;
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                // Entries whose normalized path falls outside dir, such as names containing "../",
                // are skipped.
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // The directory is created even for an archive with no entries, so the next run's
        // isDirectory check treats it as unpacked.
        Files.createDirectories(dir);
        return dir;
    }

    static void extractJars(Path aarDir, Path classes) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
        jars.addAll(list(aarDir.resolve("libs")));
        for (Path jar : jars) {
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    // Directory entries are skipped because parents are created as files are
                    // written; signature files ending in .SF, .RSA or .DSA under META-INF are not
                    // copied.
                    if (e.isDirectory() || e.getName().matches("META-INF/.*\\.(SF|RSA|DSA)")) continue;
                    Path out = classes.resolve(e.getName()).normalize();
                    // A file that is already present is never overwritten, so when two jars hold
                    // the same class, the first one read wins: AARs in sorted order, and within
                    // one AAR classes.jar before the sorted libs jars.
                    if (!out.startsWith(classes) || Files.exists(out)) continue;
                    Files.createDirectories(out.getParent());
                    Files.copy(in, out);
                }
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        // Takes the first package="..." anywhere in the manifest text; without one, the library is
        // treated as belonging to the app's package.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : APP;
    }

    // aapt v1 reads no aapt2-only syntax: macros, <id>, format on android: attrs, fractions in <dimen>.
    static Path rewriteRes(Path res, Path out) throws IOException {
        // As in unpack, existing output is returned untouched, so changes to the rewrite rules
        // only take effect after deleting target/aar-res/<name>.
        if (Files.isDirectory(out)) return out;
        // Macros from every XML file are gathered before any file is written, so a macro defined
        // in one values file is expanded in all the others; a name defined twice keeps the last
        // definition read.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files)
            if (f.toString().endsWith(".xml")) {
                Matcher m = macro.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        for (Path f : files) {
            Path o = out.resolve(res.relativize(f).toString());
            Files.createDirectories(o.getParent());
            if (!f.toString().endsWith(".xml")) { Files.copy(f, o); continue; }
            String x = macro.matcher(Files.readString(f)).replaceAll("");
            // Only two forms are replaced: element text that ends at a tag, as in
            // <string>@macro/m</string>, and a whole quoted attribute value "@macro/m". With m
            // defined as Hi, both become Hi.
            for (Map.Entry<String, String> e : macros.entrySet())
                x = x.replace("@macro/" + e.getKey() + "<", e.getValue() + "<")
                        .replace("\"@macro/" + e.getKey() + "\"", "\"" + e.getValue() + "\"");
            // For example, <id name="a"/> becomes <item type="id" name="a"/>, <attr
            // name="android:textSize" format="dimension"/> loses its format, and <dimen
            // name="w">50%</dimen> becomes <item type="dimen" name="w">50%</item>.
            x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                    .replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
                    .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1")
                    .replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
            Files.writeString(o, x);
        }
        return out;
    }

    // aapt v1 has no navigation type: the graphs go to xml/.
    static Path copyAppRes(Path res, Path out) throws IOException {
        // Unlike rewriteRes, the app's res is rebuilt on every run, so edits under src/main/res
        // always reach aapt.
        deleteTree(out);
        // A project without res still gets an empty directory, because main passes this path to
        // aapt with -S.
        if (!Files.isDirectory(res)) return Files.createDirectories(out);
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Only a leading "navigation" in the relative path is replaced, so
                // navigation/nav_graph.xml becomes xml/nav_graph.xml and navigation-v21/...
                // becomes xml-v21/....
                String rel = res.relativize(f).toString().replaceFirst("^navigation", "xml");
                Path o = out.resolve(rel);
                Files.createDirectories(o.getParent());
                if (f.toString().endsWith(".xml")) Files.writeString(o, Files.readString(f).replace("@navigation/", "@xml/"));
                else Files.copy(f, o);
            }
        }
        return out;
    }

    static void writeR(Path gen, Set<String> packages) throws IOException {
        Path r = gen.resolve(APP.replace('.', '/')).resolve("R.java");
        // Dropping final from the nested classes lets the navigation alias and every library R
        // extend them, and their static fields are then reachable through those subclasses.
        String src = Files.readString(r).replace("public static final class", "public static class");
        List<String> inner = new ArrayList<>();
        Matcher m = Pattern.compile("public static class (\\w+)").matcher(src);
        while (m.find()) inner.add(m.group(1));
        if (inner.contains("xml")) {
            // The alias is inserted before the file's last closing brace, inside the outer R
            // class, so R.navigation.name resolves to the R.xml field of the moved graph.
            src = src.substring(0, src.lastIndexOf('}')) + "    public static class navigation extends xml {}\n}\n";
            inner.add("navigation");
        }
        Files.writeString(r, src);
        // Each library package gets an R whose nested classes extend the app's, so library code
        // that names its own R.string.x reads the constant aapt assigned in the app's R; all
        // packages share one set of ids.
        for (String pkg : packages) {
            // The app's own package is skipped so that its real R.java is not overwritten.
            if (pkg.equals(APP)) continue;
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (String c : inner) sb.append("    public static class ").append(c).append(" extends ").append(APP).append(".R.").append(c).append(" {}\n");
            Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.append("}\n"));
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order places each path after its children, so files and subdirectories are
            // deleted before the directory that holds them.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
