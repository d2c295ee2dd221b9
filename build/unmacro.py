"""aapt 10 reads no <macro>: puts each macro's value where @macro/NAME is used, then drops the macros."""
import os, re, sys

root = sys.argv[1]
files = [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith(".xml")]
macro = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
values = {}
for f in files:
    for name, value in macro.findall(open(f, encoding="utf-8").read()):
        values[name] = value
if values:
    for f in files:
        text = open(f, encoding="utf-8").read()
        new = macro.sub("", text)
        new = re.sub(r"@macro/([\w.]+)", lambda m: values.get(m.group(1), m.group(0)), new)
        if new != text:
            open(f, "w", encoding="utf-8").write(new)
