#!/usr/bin/env python3
"""Jetifies the router's classes: ARouter 1.5.2 is compiled against the old support library
(ActivityCompat, ActivityOptionsCompat, Fragment); its unpacked classes get the AndroidX names
that the build puts on the class path, as Jetifier does for an old AAR.
Args: the classes folder (the AAR's classes are already unpacked there)."""
import pathlib, re, struct, sys

NAMES = {b'android/support/v4/app/ActivityCompat': b'androidx/core/app/ActivityCompat',
         b'android/support/v4/app/ActivityOptionsCompat': b'androidx/core/app/ActivityOptionsCompat',
         b'android/support/v4/app/Fragment': b'androidx/fragment/app/Fragment',
         b'android/support/annotation/': b'androidx/annotation/'}
PATTERN = re.compile(b'|'.join(re.escape(k) + (b'' if k.endswith(b'/') else b'(?=[;$]|$)') for k in NAMES))
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    count = struct.unpack_from('>H', data, 8)[0]
    out, pos, index = bytearray(data[:10]), 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack_from('>H', data, pos + 1)[0]
            text = PATTERN.sub(lambda m: NAMES[m.group(0)], data[pos + 3:pos + 3 + length])
            out += bytes([1]) + struct.pack('>H', len(text)) + text
            pos += 3 + length
        else:
            out += data[pos:pos + 1 + SIZES[tag]]
            pos += 1 + SIZES[tag]
        index += 2 if tag in (5, 6) else 1
    return bytes(out + data[pos:])


for path in pathlib.Path(sys.argv[1], 'com/alibaba/android/arouter').rglob('*.class'):
    data = path.read_bytes()
    if b'android/support/' in data:
        path.write_bytes(jetify(data))
