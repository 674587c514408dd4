#!/usr/bin/env python3
"""Writes an R class for each library package from the library's own R.txt, with the ids that aapt
gave the app (its R.txt), so that library code finds its resources at run time.

Usage: library-r.py APP_R_TXT OUT_DIR (PACKAGE LIBRARY_R_TXT)...
"""
import os
import sys


def read_symbols(path):
    symbols = {}
    with open(path, encoding="utf-8") as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def main():
    app = read_symbols(sys.argv[1])
    out = sys.argv[2]
    pairs = sys.argv[3:]
    for package, r_txt in zip(pairs[0::2], pairs[1::2]):
        by_type = {}
        for (res_type, name) in read_symbols(r_txt):
            if (res_type, name) in app:
                by_type.setdefault(res_type, []).append(name)
        lines = [f"package {package};", "", "public final class R {"]
        for res_type in sorted(by_type):
            lines.append(f"  public static final class {res_type} {{")
            for name in sorted(by_type[res_type]):
                java_type, value = app[(res_type, name)]
                lines.append(f"    public static {java_type} {name} = {value};")
            lines.append("  }")
        lines.append("}")
        folder = os.path.join(out, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
            f.write("\n".join(lines) + "\n")


if __name__ == "__main__":
    main()
