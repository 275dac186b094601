// Build helper run by Maven (exec-maven-plugin, phase generate-sources) with the JDK's single-file launcher:
//   java tools/AarPrep.java <basedir> <buildDir> <frameworkApk> <appPackage> [ownPackage:ownPackage...]
// 1. unpacks every AAR copied by maven-dependency-plugin into <buildDir>/aar/<scope>/ ;
//    classes.jar (+ libs/*.jar) of compile/runtime AARs -> <buildDir>/classes, of test AARs -> <buildDir>/test-classes
// 2. copies each AAR's res/ to <buildDir>/aar-res/<aar>/ and rewrites the aapt2-only constructs that aapt v1 rejects
// 3. runs Debian's aapt v1: R.java for the app + every AAR package -> <buildDir>/generated-sources/aapt, resources -> <buildDir>/resources.ap_
// 4. writes <buildDir>/test-classes/com/android/tools/test_config.properties for Robolectric (binary resources mode)
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarPrep {
  /**
   * fixRes deletes every res dir whose trailing -vNN qualifier exceeds this, so values-v31 is
   * removed while values-v29 stays.
   */
  static final int FRAMEWORK_API = 29; // Debian's framework-res.apk is Android 10

  /**
   * Needs at least four positional arguments; the fifth, a colon-separated package list, may be
   * absent and then adds no packages.
   */
  public static void main(String[] args) throws Exception {
    Path base = Paths.get(args[0]).toAbsolutePath(), build = Paths.get(args[1]).toAbsolutePath();
    String framework = args[2], appPackage = args[3];
    String ownPackages = args.length > 4 ? args[4] : "";
    // Both checks come before anything is deleted, so a missing tool leaves the build dir
    // untouched and the run ends with status 2.
    if (!Files.isRegularFile(Paths.get(framework)) || !Files.isExecutable(Paths.get("/usr/bin/aapt"))) {
      System.err.println("AarPrep: need Debian's aapt and " + framework + ": run tools/setup-android-tools.sh"
          + " (apt-get install aapt android-framework-res)");
      System.exit(2);
    }
    Path classes = build.resolve("classes"), testClasses = build.resolve("test-classes");
    Path resRoot = build.resolve("aar-res"), gen = build.resolve("generated-sources/aapt");
    // The AAR res copies and generated R sources are wiped on each run, so those of an AAR dropped
    // since the last run don't linger; classes and test-classes are only created, and extracted
    // classes overwrite files there but are never removed.
    deleteTree(resRoot); deleteTree(gen);
    Files.createDirectories(classes); Files.createDirectories(testClasses); Files.createDirectories(gen);
    // sArgs holds "-S", path pairs for each AAR that keeps resources; pkgs is a TreeSet, so
    // package names are deduplicated and sorted and the aapt command comes out the same on every
    // run.
    List<String> sArgs = new ArrayList<>(); Set<String> pkgs = new TreeSet<>();
    // Scopes are visited in this fixed order and AARs are sorted by name within each, which fixes
    // the order of the -S dirs.
    for (String scope : List.of("compile", "runtime", "provided", "system", "test")) {
      Path dir = build.resolve("aar").resolve(scope);
      if (!Files.isDirectory(dir)) continue;
      List<Path> aars;
      try (Stream<Path> s = Files.list(dir)) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
      for (Path aar : aars) {
        // Only a trailing .aar is stripped, e.g. core.aar gives core, which names the AAR's dir
        // under aar-res.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        // Test-scope AARs put their classes in test-classes, and their res is skipped below, so
        // they get no R class.
        Path classesOut = scope.equals("test") ? testClasses : classes;
        Path res = resRoot.resolve(name);
        String pkg = null;
        try (ZipFile z = new ZipFile(aar.toFile())) {
          for (ZipEntry e : Collections.list(z.entries())) {
            String n = e.getName();
            if (e.isDirectory()) continue;
            if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
              try (InputStream in = z.getInputStream(e)) { unjar(in, classesOut); }
            } else if (n.startsWith("res/") && !scope.equals("test")) {
              Path out = res.resolve(n.substring(4));
              Files.createDirectories(out.getParent());
              try (InputStream in = z.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
            } else if (n.equals("AndroidManifest.xml")) {
              try (InputStream in = z.getInputStream(e)) {
                // The package comes from the first package="..." in the manifest text; without a
                // match pkg stays null, and the AAR's res is still passed with -S but gets no R
                // class of its own.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                if (m.find()) pkg = m.group(1);
              }
            }
          }
        }
        // fixRes runs only when the AAR has res; if it leaves nothing, the AAR is skipped
        // entirely, and a package equal to the app's is left out because the app's R is generated
        // anyway.
        if (Files.isDirectory(res) && fixRes(res)) {
          sArgs.add("-S"); sArgs.add(res.toString());
          if (pkg != null && !pkg.equals(appPackage)) pkgs.add(pkg);
        }
      }
    }
    // -m puts each R.java in its package's dirs under -J, and the app's res comes first among the
    // -S dirs, so on a name clash aapt v1 takes the app's resource.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-J", gen.toString(), "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
        "-S", base.resolve("src/main/res").toString()));
    cmd.addAll(sArgs);
    // Empty parts are skipped, so an absent fifth argument or a doubled colon adds no empty
    // package name.
    for (String own : ownPackages.split(":")) if (!own.isEmpty()) pkgs.add(own);
    if (!pkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs)); }
    // binary-resources mode reads assets from the resource apk, not from android_merged_assets: package them with -A
    Path assets = base.resolve("src/main/assets");
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    cmd.addAll(List.of("-I", framework, "-F", build.resolve("resources.ap_").toString()));
    // The exact command is saved before it runs, so a failure can be repeated by hand; parts are
    // joined with plain spaces and not quoted.
    Files.writeString(build.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    // On failure the run exits with status 1 before test_config.properties is written.
    if (p.waitFor() != 0) { System.err.println("aapt failed; command in " + build.resolve("aapt-command.txt")); System.exit(1); }
    Path props = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(props.getParent());
    // The trailing empty string makes the file end with a newline; android_resource_apk points at
    // the apk aapt just wrote.
    Files.writeString(props, String.join("\n",
        "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml"),
        "android_merged_assets=" + base.resolve("src/main/assets"),
        "android_resource_apk=" + build.resolve("resources.ap_"),
        "android_custom_package=" + appPackage, ""));
    // Each AAR adds two entries to sArgs ("-S" and its path), hence the division by two.
    System.out.println("AarPrep: " + sArgs.size() / 2 + " AAR res dirs, R for " + appPackage + " + " + pkgs.size() + " packages");
  }

  /**
   * Copies every file of a jar stream under out, skipping directories, the jar manifest and any
   * module-info.class at any depth; the stream is not closed here, the caller's try closes it.
   */
  static void unjar(InputStream in, Path out) throws IOException {
    ZipInputStream z = new ZipInputStream(in);
    for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
      Path t = out.resolve(n).normalize();
      // An entry such as ../x.class normalizes outside out and is skipped, so nothing is written
      // beyond the target dir.
      if (!t.startsWith(out)) continue;
      Files.createDirectories(t.getParent());
      // Copying from the ZipInputStream reads only the current entry, up to its end.
      Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  /** Rewrites aapt2-era resources into what aapt v1 accepts. Returns false if nothing is left. */
  static boolean fixRes(Path res) throws IOException {
    List<Path> dirs;
    try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).collect(Collectors.toList()); }
    // (a) drop qualifier dirs for APIs newer than framework-res.apk (they reference android:attr/lStar, @android:color/system_*)
    for (Path d : dirs) {
      // The qualifier must be last in the name, e.g. drawable-night-v31 is dropped, while a name
      // with anything after -v31 is kept.
      Matcher m = Pattern.compile("-v(\\d+)$").matcher(d.getFileName().toString());
      if (m.find() && Integer.parseInt(m.group(1)) > FRAMEWORK_API) deleteTree(d);
    }
    List<Path> xml;
    // XML files are listed after the deletions, so files in removed dirs are never read.
    try (Stream<Path> s = Files.walk(res)) { xml = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
    // (b) collect aapt2 <macro> definitions, remove them, substitute @macro/name
    Map<String, String> macros = new HashMap<>();
    // DOTALL and the non-greedy body let a macro span lines, and the leading \s* makes removal
    // take the whitespace before it as well.
    Pattern macro = Pattern.compile("\\s*<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
    for (Path f : xml) {
      // Only values files define macros; the map is new on each call, so a macro from one AAR
      // never resolves in another.
      if (!isValues(f)) continue;
      String t = Files.readString(f);
      Matcher m = macro.matcher(t);
      boolean any = false;
      // A name defined twice keeps the later body.
      while (m.find()) { macros.put(m.group(1), m.group(2).trim()); any = true; }
      if (any) Files.writeString(f, macro.matcher(t).replaceAll(""));
    }
    for (Path f : xml) {
      String t = Files.readString(f), o = t;
      // Up to ten passes let a macro whose body names another macro resolve fully; an unknown name
      // is put back unchanged, so such a file stops after ten passes, and quoteReplacement keeps
      // any $ or \ in a body literal.
      for (int i = 0; i < 10 && t.contains("@macro/"); i++)
        t = Pattern.compile("@macro/([\\w.]+)").matcher(t).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group(0))));
      if (isValues(f)) {
        // (c) <id name="x"/> -> <item type="id" name="x"/>
        t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // Same rewrite for the empty-element form, e.g. <id name="x"></id>.
        t = t.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // (d) <attr format=".." name="android:x"/> inside declare-styleable: aapt v1 takes it as a redefinition
        t = t.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
        // Second attribute order, so both <attr format="color" name="android:x"> and <attr
        // name="android:x" format="color"> become <attr name="android:x">.
        t = t.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
        // (e) fraction-valued <dimen> (material 1.6+) -> <item type="dimen" format="fraction">
        t = t.replaceAll("<dimen name=\"([^\"]+)\">(-?[0-9.]+%p?)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      } else {
        // (f) forward references to ids declared later in the same file
        t = t.replace("\"@id/", "\"@+id/");
      }
      // Files are written only when changed, so untouched files keep their timestamps.
      if (!t.equals(o)) Files.writeString(f, t);
    }
    // False only when res is left empty, e.g. when its only dirs were -vNN ones above
    // FRAMEWORK_API.
    try (Stream<Path> s = Files.list(res)) { return s.findAny().isPresent(); }
  }

  /**
   * Judged by the parent dir's name, so values-night/colors.xml counts while layout/main.xml does
   * not.
   */
  static boolean isValues(Path f) { return f.getParent().getFileName().toString().startsWith("values"); }

  /**
   * Paths are deleted in reverse sorted order, so each file goes before its parent dir; a path
   * that doesn't exist is ignored.
   */
  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) { for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q); }
  }
}
