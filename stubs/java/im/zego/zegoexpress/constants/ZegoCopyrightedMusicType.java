package im.zego.zegoexpress.constants;

/** Stand-in for the ZEGO Express SDK (not served): kind and quality of a copyrighted-music resource. */
public enum ZegoCopyrightedMusicType {
    ZEGO_COPYRIGHTED_MUSIC_SONG, ZEGO_COPYRIGHTED_MUSIC_SONG_HQ, ZEGO_COPYRIGHTED_MUSIC_SONG_SQ;
}
