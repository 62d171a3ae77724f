/*
 * Unpacks the main and test AARs into the class output folders, gathers the main AARs' resources
 * and assets under target/android, then runs aapt once over the app's and the libraries'
 * resources. main fixes the order: old library and asset folders are cleared first, each main
 * AAR's res is rewritten before its path joins the -S list, and app assets are copied after
 * library assets. The helpers share no state and work only on the paths they are given. Because
 * list sorts its entries, AARs are handled in name order. Any failing file step throws and ends
 * the run before aapt starts, and a non-zero aapt exit also throws.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build helper (run by Maven in generate-sources as a JDK single-file program).
 * Maven can't put AAR files on a class path, and the build has no Android Gradle plugin, so this:
 * - unpacks classes.jar and libs/*.jar of the AARs in target/android/aars/main into target/classes,
 *   and of those in target/android/aars/test into target/test-classes;
 * - copies each main AAR's res/ (aapt2-only {@code <id name=.../>} rewritten for aapt v1) and assets/;
 * - runs Debian's aapt: R.java for the app and for each library package, and the resources APK
 *   that Robolectric loads (target/android/resources.ap_).
 * Usage: java tools/AndroidPrep.java BASEDIR FRAMEWORK_RES_APK
 */
public class AndroidPrep {
    /**
     * Only the first match is used (via find), so the first package="..." in the manifest decides
     * the library's package.
     */
    private static final Pattern PACKAGE = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"");
    /**
     * Matches only the self-closing form with just a name, e.g. <id name="row"/> becomes <item
     * type="id" name="row"/>; any other id form is left as it is.
     */
    private static final Pattern AAPT2_ID = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path target = base.resolve("target");
        Path android = target.resolve("android");
        Path assets = android.resolve("assets");
        // Clearing these first means files from AARs no longer in aars/main don't stay in libs or
        // assets.
        deleteTree(android.resolve("libs"));
        deleteTree(assets);
        Files.createDirectories(assets);

        // Keyed by AAR name, so the -S folders reach aapt in name order; packages keeps first-seen
        // order and skips duplicates.
        TreeMap<String, Path> libRes = new TreeMap<>();
        List<String> packages = new ArrayList<>();
        for (Path aar : list(android.resolve("aars/main"))) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = android.resolve("libs").resolve(name);
            unzip(aar, dir);
            unpackJars(dir, target.resolve("classes"));
            copyTree(dir.resolve("assets"), assets);
            Path res = dir.resolve("res");
            // Only AARs with a non-empty res folder are rewritten, passed to aapt with -S and have
            // their package added to --extra-packages.
            if (Files.isDirectory(res) && list(res).size() > 0) {
                rewriteIds(res);
                libRes.put(name, res);
                Matcher m = PACKAGE.matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                if (m.find() && !packages.contains(m.group(1))) {
                    packages.add(m.group(1));
                }
            }
        }
        // Test AARs only get their jars unpacked into test-classes; their res and assets are not
        // used. The folder name keeps the .aar suffix.
        for (Path aar : list(android.resolve("aars/test"))) {
            Path dir = android.resolve("test-libs").resolve(aar.getFileName().toString());
            unzip(aar, dir);
            unpackJars(dir, target.resolve("test-classes"));
        }
        // Copied after the library assets, so an app asset replaces a library asset with the same
        // path.
        copyTree(base.resolve("src/main/assets"), assets);

        Path rDir = target.resolve("generated-sources/r");
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // -m with -J writes R.java into rDir, -F writes the resources APK, -I adds the framework
        // resources given as the second argument, and --auto-add-overlay accepts resources that
        // appear only in later -S folders.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", args[1],
                "-J", rDir.toString(),
                "-F", android.resolve("resources.ap_").toString(),
                "-A", assets.toString(),
                "--output-text-symbols", android.toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Path res : libRes.values()) {
            cmd.add("-S");
            cmd.add(res.toString());
        }
        // Colon-joined, e.g. a.b and c.d give "a.b:c.d", so aapt also writes an R.java for each
        // library package.
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            cmd.add(String.join(":", packages));
        }
        // Saved before running so a failed command can be inspected.
        Files.writeString(android.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        // inheritIO sends aapt's output to this process's console, and waitFor blocks until aapt
        // exits.
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed, see " + android.resolve("aapt-command.txt"));
        }
    }

    /**
     * A missing folder gives an empty list rather than an error.
     */
    private static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) {
            return List.of();
        }
        try (Stream<Path> s = Files.list(dir)) {
            return s.sorted().toList();
        }
    }

    /**
     * The target is cleared first so no files from an earlier unpack remain. Entries whose
     * normalized path leaves into are skipped, and directory entries are skipped because parent
     * folders are created for each file.
     */
    private static void unzip(Path zip, Path into) throws IOException {
        deleteTree(into);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = into.resolve(e.getName()).normalize();
                if (!out.startsWith(into) || e.isDirectory()) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    private static void unpackJars(Path aarDir, Path classes) throws IOException {
        List<Path> jars = new ArrayList<>(list(aarDir.resolve("libs")));
        jars.add(aarDir.resolve("classes.jar"));
        for (Path jar : jars) {
            if (!Files.isRegularFile(jar) || !jar.toString().endsWith(".jar")) {
                continue;
            }
            try (InputStream raw = Files.newInputStream(jar); ZipInputStream in = new ZipInputStream(raw)) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    Path out = classes.resolve(e.getName()).normalize();
                    // Jar manifests are skipped so they don't overwrite one another in the shared
                    // classes folder.
                    if (e.isDirectory() || !out.startsWith(classes) || e.getName().equals("META-INF/MANIFEST.MF")) {
                        continue;
                    }
                    Files.createDirectories(out.getParent());
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * Only .xml files whose parent folder name starts with "values" (values, values-v21, ...) are
     * scanned, and a file is written back only if the replacement changed it.
     */
    private static void rewriteIds(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : s.filter(f -> f.toString().endsWith(".xml")
                    && f.getParent().getFileName().toString().startsWith("values")).toList()) {
                String xml = Files.readString(p);
                String fixed = AAPT2_ID.matcher(xml).replaceAll("<item type=\"id\" name=\"$1\"/>");
                if (!fixed.equals(xml)) {
                    Files.writeString(p, fixed);
                }
            }
        }
    }

    private static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) {
            return;
        }
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.filter(Files::isRegularFile).toList()) {
                // Keeps the relative layout, e.g. from/fonts/a.ttf is copied to to/fonts/a.ttf.
                Path out = to.resolve(from.relativize(p).toString());
                Files.createDirectories(out.getParent());
                Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    private static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts a/b/c before a/b, so each directory is already empty when it is
            // deleted.
            for (Path p : s.sorted((a, b) -> b.compareTo(a)).toList()) {
                Files.delete(p);
            }
        }
    }
}
