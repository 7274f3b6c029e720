#!/usr/bin/env python3
"""Builds src/main/assets/databases/quran_best.db, the pre-populated Room database (schema 18).

Sources (npm registry packages, unpacked):
  quran-json  (dist/quran_id.json: Arabic text, Indonesian surah meaning and translation;
               dist/quran_transliteration.json: Latin transliteration)
  quran-meta  (src/lists/HafsLists.ts: first ayah of each of the 604 Madinah pages and 30 juz)

Usage: python3 tools/quran-db/build.py <quran-json dir> <quran-meta dir> [out.db]
(see tools/quran-db/README.md for fetching the two packages)
"""
import json
import os
import re
import sqlite3
import sys

IDENTITY_HASH = '6b736d55d3eb3f71512223acde8da127'
VERSION = 18

# The tables exactly as BririTorDb_Impl.createAllTables makes them.
SCHEMA = [
    "CREATE TABLE IF NOT EXISTS `quran_surah` (`id` INTEGER NOT NULL, `surah_name` TEXT, `arabic` TEXT, `translate` TEXT, `location` TEXT, `num_ayah` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `quran_ayah` (`id` INTEGER NOT NULL, `surah` INTEGER NOT NULL, `ayah` INTEGER NOT NULL, `arabic` TEXT, `latin` TEXT, `translate` TEXT, `page` INTEGER NOT NULL, `page_madinah` INTEGER NOT NULL, `juz` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `bookmark_folder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `image` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `bookmark_id_server` TEXT)",
    "CREATE UNIQUE INDEX IF NOT EXISTS `idx_name` ON `bookmark_folder` (`name`)",
    "CREATE TABLE IF NOT EXISTS `bookmark_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `folder_id` INTEGER NOT NULL, `ayah` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `bookmark_id_server` TEXT)",
    "CREATE TABLE IF NOT EXISTS `qari` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `code` TEXT, `name` TEXT, `base_url` TEXT, `secured` INTEGER NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `tilawahku` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `type_quran` TEXT, `pembatas_id` INTEGER NOT NULL, `surah` INTEGER NOT NULL, `ayah` INTEGER NOT NULL, `page` INTEGER NOT NULL, `post_date` TEXT, `note` TEXT, `pembatas_id_server` TEXT, `status` TEXT NOT NULL DEFAULT 'create')",
    "CREATE UNIQUE INDEX IF NOT EXISTS `idx_pembatas_id` ON `tilawahku` (`pembatas_id`)",
    "CREATE TABLE IF NOT EXISTS `home_menu` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)",
    "CREATE UNIQUE INDEX IF NOT EXISTS `idx_home_menu_name` ON `home_menu` (`name`)",
    "CREATE TABLE IF NOT EXISTS `quran_activities` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `session_id` TEXT NOT NULL, `page` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `quran_type` TEXT NOT NULL, `location` TEXT)",
    "CREATE TABLE IF NOT EXISTS `quran_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quran_type` TEXT NOT NULL, `pages` TEXT NOT NULL, `location` TEXT NOT NULL, `os_type` TEXT NOT NULL, `app_version` INTEGER NOT NULL, `started_at` TEXT NOT NULL, `ended_at` TEXT NOT NULL, `invitation_id` TEXT, `user_id` TEXT, `session_id` TEXT NOT NULL, `status` TEXT NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `quran_tafsir` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT NOT NULL, `ayah_id` INTEGER NOT NULL, `surah` INTEGER NOT NULL, `ayah` INTEGER NOT NULL, `content` TEXT NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `dzikir` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `title` TEXT, `arabic` TEXT NOT NULL, `transliterasi` TEXT NOT NULL, `translate` TEXT NOT NULL, `audio_url` TEXT, `repeat_count` INTEGER NOT NULL, `step` INTEGER NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `tajwid` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ayah_id` INTEGER NOT NULL, `start_idx` TEXT NOT NULL, `len_marker` TEXT NOT NULL, `type_marker` TEXT NOT NULL)",
    "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
]

# The murottal reciters whose codes helper/Dummy.getQariIcon knows; hudhaify keeps id 8 as in
# migration 3->4. base_url NULL means ContentUtils' default audio host.
QARIS = [
    (1, 'abdul_basit', 'Abdul Basit Abdus Samad'),
    (2, 'matroud', 'Abdullah Al-Matroud'),
    (3, 'tunaiji', 'Khalifa Al-Tunaiji'),
    (4, 'hani_rifai', 'Hani Ar-Rifai'),
    (5, 'as_sudais', 'Abdurrahman As-Sudais'),
    (6, 'alafasy', 'Mishary Rashid Alafasy'),
    (7, 'ghamadi', 'Saad Al-Ghamdi'),
    (8, 'hudhaify', 'Abdurahman Ali Al-Khudaifi'),
    (9, 'hussary', 'Mahmoud Khalil Al-Hussary'),
]

LOCATION = {'meccan': 'Makkiyah', 'medinan': 'Madaniyah'}


def ts_list(text, name):
    """The numbers of `export const <name>: ... = [ ... ]` in a TypeScript file."""
    m = re.search(r'export const %s\b[^=]*=\s*\[(.*?)\]' % name, text, re.S)
    return [int(x) for x in re.findall(r'-?\d+', m.group(1))]


def index_of(starts, ayah_id):
    """The 1-based number of the range (page or juz) holding ayah_id; starts[k] is the first
    ayah id of range k, starts[0] unused, the last entry is 6237."""
    lo, hi = 1, len(starts) - 2
    while lo < hi:
        mid = (lo + hi + 1) // 2
        if starts[mid] <= ayah_id:
            lo = mid
        else:
            hi = mid - 1
    return lo


def main():
    qjson, qmeta = sys.argv[1], sys.argv[2]
    here = os.path.dirname(os.path.abspath(__file__))
    out = sys.argv[3] if len(sys.argv) > 3 else os.path.join(here, '..', '..', 'src', 'main', 'assets', 'databases', 'quran_best.db')

    quran_id = json.load(open(os.path.join(qjson, 'dist', 'quran_id.json'), encoding='utf-8'))
    translit = json.load(open(os.path.join(qjson, 'dist', 'quran_transliteration.json'), encoding='utf-8'))
    lists = open(os.path.join(qmeta, 'src', 'lists', 'HafsLists.ts'), encoding='utf-8').read()
    pages, juzs = ts_list(lists, 'PageList'), ts_list(lists, 'JuzList')
    assert len(quran_id) == 114 and len(pages) == 606 and len(juzs) == 32

    if os.path.exists(out):
        os.remove(out)
    os.makedirs(os.path.dirname(out), exist_ok=True)
    db = sqlite3.connect(out)
    for sql in SCHEMA:
        db.execute(sql)

    ayah_id = 0
    for surah, lat in zip(quran_id, translit):
        assert surah['id'] == lat['id'] and len(surah['verses']) == surah['total_verses']
        db.execute('INSERT INTO quran_surah (id, surah_name, arabic, translate, location, num_ayah) VALUES (?,?,?,?,?,?)',
                   (surah['id'], surah['transliteration'], surah['name'], surah['translation'],
                    LOCATION[surah['type']], surah['total_verses']))
        for verse, lverse in zip(surah['verses'], lat['verses']):
            ayah_id += 1
            page = index_of(pages, ayah_id)
            db.execute('INSERT INTO quran_ayah (id, surah, ayah, arabic, latin, translate, page, page_madinah, juz) '
                       'VALUES (?,?,?,?,?,?,?,?,?)',
                       (ayah_id, surah['id'], verse['id'], verse['text'], lverse['transliteration'],
                        verse['translation'], page, page, index_of(juzs, ayah_id)))
    assert ayah_id == 6236

    for qid, code, name in QARIS:
        db.execute("INSERT INTO qari (id, type, code, name, base_url, secured) VALUES (?, 'murotal', ?, ?, NULL, 0)",
                   (qid, code, name))

    db.execute('INSERT OR REPLACE INTO room_master_table (id, identity_hash) VALUES (42, ?)', (IDENTITY_HASH,))
    # user_version stays 0: Room then treats the copied file as new, runs createAllTables (all IF NOT
    # EXISTS) and DatabaseModule's onCreate callback, which seeds bookmark.json and the first marker.
    db.commit()
    db.execute('VACUUM')
    db.close()
    print('wrote %s: 114 surahs, %d ayahs, %d qaris' % (out, ayah_id, len(QARIS)))


if __name__ == '__main__':
    main()
