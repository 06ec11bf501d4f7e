#!/usr/bin/env python3
"""Writes the plainest resources that the Java code names and that no res dir holds yet.

Run after a build has unpacked the AARs (target/aars). It only adds files and entries, never changes one:
layouts with the views that the code looks up (type from the cast or the field), ids, strings (the name as
text), colours, styles, anims, attrs of the styleables, and small solid PNG placeholders for drawables and
mipmaps. Usage: python3 scripts/genres.py [java files or dirs ...] (default: src/main/java stubs).
"""
import hashlib, os, re, struct, sys, zlib
from xml.sax.saxutils import escape

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
RES = os.path.join(ROOT, 'src/main/res')
REF = re.compile(r'(?<![.\w])(?:R|AppResources|AppResource)\.(layout|id|string|drawable|mipmap|color|dimen|style|styleable|raw|anim|array|integer|bool|xml|font|menu|animator)\.(\w+)')
BARE = {'View', 'ViewStub', 'SurfaceView', 'TextureView', 'WebView', 'ViewGroup'}


def java_files(args):
    for a in args or ['src/main/java', 'stubs']:
        a = os.path.join(ROOT, a)
        if os.path.isfile(a):
            yield a
        for d, _, fs in os.walk(a):
            for f in fs:
                if f.endswith('.java'):
                    yield os.path.join(d, f)


def existing():
    """names already defined by src/main/res or an unpacked AAR: {(type, name)}"""
    have = set()
    dirs = [RES] + [os.path.join(ROOT, 'target/aars', d, 'res') for d in os.listdir(os.path.join(ROOT, 'target/aars'))] \
        if os.path.isdir(os.path.join(ROOT, 'target/aars')) else [RES]
    for r in dirs:
        if not os.path.isdir(r):
            continue
        for sub in os.listdir(r):
            t = sub.split('-')[0]
            p = os.path.join(r, sub)
            for f in os.listdir(p):
                if t != 'values':
                    have.add((t, f.split('.')[0]))
                    if f.endswith('.xml') and t == 'layout' or t == 'menu':
                        for m in re.finditer(r'@\+id/(\w+)', open(os.path.join(p, f), encoding='utf-8', errors='replace').read()):
                            have.add(('id', m.group(1)))
                    continue
                txt = open(os.path.join(p, f), encoding='utf-8', errors='replace').read()
                for m in re.finditer(r'<(\w[\w-]*)\s[^>]*?name="([\w.:]+)"(?:[^>]*?type="(\w+)")?', txt):
                    tag, name, typ = m.groups()
                    tag = {'declare-styleable': 'styleable', 'item': typ or 'item', 'string-array': 'array',
                           'integer-array': 'array', 'public': None}.get(tag, tag)
                    if tag:
                        have.add((tag, name.replace('.', '_')))
    return have


def png(path, rgb, size=8):
    raw = b''.join(b'\x00' + bytes(rgb) * size for _ in range(size))
    def chunk(k, d):
        return struct.pack('>I', len(d)) + k + d + struct.pack('>I', zlib.crc32(k + d) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0)) + \
        chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b'')
    open(path, 'wb').write(data)


NAMED = [('transparent', None), ('white', (0xff, 0xff, 0xff)), ('black', (0x22, 0x22, 0x22)), ('red', (0xe5, 0x39, 0x35)),
         ('green', (0x43, 0xa0, 0x47)), ('blue', (0x1e, 0x88, 0xe5)), ('yellow', (0xfd, 0xd8, 0x35)),
         ('orange', (0xfb, 0x8c, 0x00)), ('gray', (0x9e, 0x9e, 0x9e)), ('grey', (0x9e, 0x9e, 0x9e)),
         ('purple', (0x8e, 0x24, 0xaa)), ('gold', (0xff, 0xc1, 0x07)), ('pink', (0xec, 0x40, 0x7a))]


def colour(name):
    low = name.lower()
    for k, v in NAMED:
        if k in low:
            return v
    m = re.search(r'([0-9a-fA-F]{6})(?:\b|_|$)', name)
    if m:
        h = m.group(1)
        return tuple(int(h[i:i + 2], 16) for i in (0, 2, 4))
    d = hashlib.md5(name.encode()).digest()
    return tuple(64 + b % 160 for b in d[:3])


def hexc(c):
    return '#00000000' if c is None else '#%02X%02X%02X' % c


def text_of(name):
    t = re.sub(r'^(pub_identify_\d_|qfq_|pub_|identify_)', '', name).replace('_', ' ').strip()
    return t or name


TYPE_DECL = re.compile(r'\b([A-Z][\w.]*(?:<[^<>;()]*>)?)\s+(\w+)\s*(?:[;=,)])')
FIND = re.compile(r'(?:(\w+)\s*=\s*)?(?:\(\s*([A-Z][\w.]*)\s*\)\s*)?[\w.()\[\]]*?(?:findViewById|getView|\$)\(\s*(?:\w+\.)*(?:R|AppResources|AppResource)\.id\.(\w+)\s*\)')


def view_types(src, imports, pkg):
    decl = {}
    for m in TYPE_DECL.finditer(src):
        decl.setdefault(m.group(2), m.group(1).split('<')[0])
    out = {}
    for m in FIND.finditer(src):
        var, cast, vid = m.groups()
        t = cast or (decl.get(var) if var else None)
        if t is None:
            after = src[m.end():m.end() + 40]
            t = 'TextView' if re.match(r'\s*\)?\s*\.\s*(setText|setTextColor)\b', after) else \
                'ImageView' if re.match(r'\s*\)?\s*\.\s*(setImage\w+)\b', after) else 'View'
        if t in ('var', 'T', 'V', 'Object'):
            t = 'View'
        prev = out.get(vid)
        if prev is None or prev == 'View':
            out[vid] = tag_of(t, imports, pkg)
    return out


def tag_of(t, imports, pkg):
    if t in BARE:
        return 'FrameLayout' if t == 'ViewGroup' else t
    if '.' in t:
        return t if t[0].islower() else 'View'
    if t in imports:
        q = imports[t]
        if q.startswith('android.widget.') or q.startswith('android.view.') or q.startswith('android.webkit.'):
            return 'FrameLayout' if t == 'ViewGroup' else t
        return q
    if re.match(r'(TextView|ImageView|Button|EditText|LinearLayout|FrameLayout|RelativeLayout|ProgressBar|SeekBar|CheckBox|'
                r'RadioButton|RadioGroup|Switch|ScrollView|HorizontalScrollView|ImageButton|GridView|ListView|Space|'
                r'VideoView|Spinner|ToggleButton|CompoundButton|TableLayout|ViewFlipper|ViewAnimator|RatingBar|Chronometer)$', t):
        return t
    if os.path.exists(os.path.join(ROOT, 'src/main/java', pkg.replace('.', '/'), t + '.java')) or \
            os.path.exists(os.path.join(ROOT, 'stubs', pkg.replace('.', '/'), t + '.java')):
        return pkg + '.' + t
    return 'View'


ATTR_FMT = [('getColor', 'color'), ('getColorStateList', 'color'), ('getDimension', 'dimension'),
            ('getDimensionPixelSize', 'dimension'), ('getDimensionPixelOffset', 'dimension'), ('getBoolean', 'boolean'),
            ('getInt', 'integer'), ('getInteger', 'integer'), ('getFloat', 'float'), ('getString', 'string'),
            ('getText', 'string'), ('getDrawable', 'reference'), ('getResourceId', 'reference'), ('getLayoutDimension', 'dimension')]


def main():
    have = existing()
    refs = {}
    layout_ids = {}
    attr_fmt = {}
    for f in java_files(sys.argv[1:]):
        src = open(f, encoding='utf-8', errors='replace').read()
        found = [(m.group(1), m.group(2)) for m in REF.finditer(src)]
        if not found:
            continue
        for t, n in found:
            refs.setdefault(t, set()).add(n)
        imports = {m.group(1).split('.')[-1]: m.group(1) for m in re.finditer(r'^import\s+([\w.]+);', src, re.M)}
        pm = re.search(r'^package\s+([\w.]+);', src, re.M)
        vt = view_types(src, imports, pm.group(1) if pm else '')
        for t, n in found:
            if t == 'layout':
                layout_ids.setdefault(n, {}).update({k: v for k, v in vt.items() if k not in layout_ids.get(n, {}) or layout_ids[n][k] == 'View'})
        for m in re.finditer(r'\.(get\w+)\(\s*(?:\w+\.)*styleable\.(\w+)', src):
            fmt = dict(ATTR_FMT).get(m.group(1))
            if fmt:
                attr_fmt[m.group(2)] = fmt
    added = {}
    def add(t, n):
        added.setdefault(t, []).append(n)
    os.makedirs(RES + '/values', exist_ok=True)
    # layouts
    placed = set()
    os.makedirs(RES + '/layout', exist_ok=True)
    for n in sorted(refs.get('layout', ())):
        if ('layout', n) in have:
            continue
        ids = layout_ids.get(n, {})
        if n.startswith('junk'):
            ids = {}
        kids = ''.join('\n    <%s android:id="@+id/%s" android:layout_width="match_parent" android:layout_height="wrap_content" />' % (v, k)
                       for k, v in sorted(ids.items()))
        placed.update(ids)
        open('%s/layout/%s.xml' % (RES, n), 'w').write(
            '<?xml version="1.0" encoding="utf-8"?>\n<LinearLayout xmlns:android="http://schemas.android.com/apk/res/android"\n'
            '    android:layout_width="match_parent" android:layout_height="match_parent" android:orientation="vertical">%s\n</LinearLayout>\n' % kids)
        add('layout', n)
    vals = {}
    def val(fname, line):
        vals.setdefault(fname, []).append(line)
    for n in sorted(refs.get('id', ())):
        if ('id', n) not in have and n not in placed:
            val('ids', '<item type="id" name="%s" />' % n); add('id', n)
    for n in sorted(refs.get('string', ())):
        if ('string', n) not in have:
            val('strings', '<string name="%s">%s</string>' % (n, escape(text_of(n)).replace("'", "\\'"))); add('string', n)
    for n in sorted(refs.get('color', ())):
        if ('color', n) not in have:
            val('colors', '<color name="%s">%s</color>' % (n, hexc(colour(n)))); add('color', n)
    for n in sorted(refs.get('dimen', ())):
        if ('dimen', n) not in have:
            val('dimens', '<dimen name="%s">16dp</dimen>' % n); add('dimen', n)
    for n in sorted(refs.get('integer', ())):
        if ('integer', n) not in have:
            val('integers', '<integer name="%s">0</integer>' % n); add('integer', n)
    for n in sorted(refs.get('bool', ())):
        if ('bool', n) not in have:
            val('bools', '<bool name="%s">false</bool>' % n); add('bool', n)
    for n in sorted(refs.get('array', ())):
        if ('array', n) not in have:
            val('arrays', '<string-array name="%s" />' % n); add('array', n)
    for n in sorted(refs.get('style', ())):
        if ('style', n) not in have and not n.startswith('Widget_Holo'):
            parent = 'Theme.AppCompat.Light.Dialog' if re.search('dialog|alpha|transparent|translucent', n, re.I) else 'Theme.AppCompat.Light.NoActionBar'
            extra = '<item name="android:windowIsTranslucent">true</item><item name="android:windowBackground">@android:color/transparent</item>' \
                if re.search('alpha|transparent|translucent', n, re.I) else ''
            val('styles', '<style name="%s" parent="%s">%s</style>' % (n.replace('_', '.') if False else n, parent, extra)); add('style', n)
    styleables = sorted(refs.get('styleable', ()))
    groups = [s for s in styleables if ('styleable', s) not in have and not any(s.startswith(g + '_') for g in styleables if g != s)]
    for g in groups:
        attrs = [s[len(g) + 1:] for s in styleables if s.startswith(g + '_')]
        lines = []
        for a in attrs:
            if a.startswith('android_'):
                lines.append('<attr name="android:%s" />' % a[8:])
            elif ('attr', a) in have:
                lines.append('<attr name="%s" />' % a)
            else:
                lines.append('<attr name="%s" format="%s" />' % (a, attr_fmt.get(g + '_' + a, 'reference|string|integer|color|dimension|boolean|float')))
                have.add(('attr', a))
        val('attrs', '<declare-styleable name="%s">%s</declare-styleable>' % (g, ''.join(lines))); add('styleable', g)
    for fname, lines in vals.items():
        p = '%s/values/%s.xml' % (RES, fname)
        if os.path.exists(p):
            body = open(p, encoding='utf-8').read().replace('</resources>', '')
        else:
            body = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
        open(p, 'w', encoding='utf-8').write(body + ''.join('    %s\n' % l for l in lines) + '</resources>\n')
    for t in ('drawable', 'mipmap'):
        for n in sorted(refs.get(t, ())):
            if (t, n) not in have:
                os.makedirs('%s/%s' % (RES, t), exist_ok=True)
                png('%s/%s/%s.png' % (RES, t, n), colour(n) or (0xee, 0xee, 0xee)); add(t, n)
    for n in sorted(refs.get('anim', ())):
        if ('anim', n) not in have:
            os.makedirs(RES + '/anim', exist_ok=True)
            body = '<rotate xmlns:android="http://schemas.android.com/apk/res/android" android:duration="1000" android:fromDegrees="0" android:toDegrees="360" android:pivotX="50%" android:pivotY="50%" />' \
                if 'rotate' in n else \
                '<alpha xmlns:android="http://schemas.android.com/apk/res/android" android:duration="300" android:fromAlpha="%s" android:toAlpha="%s" />' % (
                    ('1.0', '0.0') if re.search('out|exit', n) else ('0.0', '1.0'))
            open('%s/anim/%s.xml' % (RES, n), 'w').write('<?xml version="1.0" encoding="utf-8"?>\n' + body + '\n'); add('anim', n)
    for n in sorted(refs.get('raw', ())):
        if ('raw', n) not in have:
            os.makedirs(RES + '/raw', exist_ok=True)
            pcm = b'\x00\x00' * 800  # 0.1 s of silence, 8 kHz mono 16 bit
            open('%s/raw/%s.wav' % (RES, n), 'wb').write(b'RIFF' + struct.pack('<I', 36 + len(pcm)) + b'WAVEfmt ' +
                struct.pack('<IHHIIHH', 16, 1, 1, 8000, 16000, 2, 16) + b'data' + struct.pack('<I', len(pcm)) + pcm); add('raw', n)
    for t, ns in sorted(added.items()):
        print('%-10s %d' % (t, len(ns)))


if __name__ == '__main__':
    main()
