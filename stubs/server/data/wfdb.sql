-- Stand-in for the vendor's site database, served by vendorserver.VendorServer as wfdb.sqlite.
-- Remake (from this folder):
--   rm -f wfdb.sqlite && python3 -c 'import sqlite3; c = sqlite3.connect("wfdb.sqlite"); c.executescript(open("wfdb.sql").read()); c.close()'
CREATE TABLE sites (url TEXT NOT NULL, cat TEXT NOT NULL);
CREATE INDEX sites_cat ON sites(cat);
INSERT INTO sites(url, cat) VALUES
	('blocked-test.example', 'webfilter'),
	('updated-bad.example', 'webfilter'),
	('casino-test.example', 'gambling'),
	('updated-casino.example', 'gambling'),
	('social-test.example', 'social'),
	('updated-social.example', 'social'),
	('porno-test.example', 'porno'),
	('updated-porno.example', 'porno'),
	('dating-test.example', 'dating'),
	('updated-dating.example', 'dating'),
	('games-test.example', 'games'),
	('updated-games.example', 'games'),
	('shops-test.example', 'shops'),
	('updated-shops.example', 'shops'),
	('torrents-test.example', 'torrents'),
	('updated-torrents.example', 'torrents');
PRAGMA user_version = 4;
