#!/usr/bin/env python3
"""Mirror a source tree as symlinks, less the paths an out-of-build list names.

usage: sources.py SRC LIST OUT
LIST holds one path a line, relative to SRC; '#' starts a comment (a section's reason).
A listed path that no longer exists in SRC is an error, so the list only names real files.
"""
import os, shutil, sys

src, listing, out = (os.path.abspath(p) for p in sys.argv[1:4])
out_paths = set()
for line in open(listing, encoding="utf-8"):
    path = line.split("#", 1)[0].strip()
    if path:
        out_paths.add(path)
missing = sorted(p for p in out_paths if not os.path.exists(os.path.join(src, p)))
if missing:
    sys.exit("out-of-build.txt names paths that don't exist:\n  " + "\n  ".join(missing))

shutil.rmtree(out, ignore_errors=True)
kept = 0
for root, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), src)
        if rel in out_paths:
            continue
        dest = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        os.symlink(os.path.join(root, f), dest)
        kept += 1
print("sources: %d files in the build, %d out (out-of-build.txt)" % (kept, len(out_paths)))
