/*
 * Draws one small piece of player UI chosen by an integer kind. Kinds 0 to 5 draw a fixed Chinese
 * text label, kinds 6 to 12 draw an icon, and any other kind draws nothing. The fourteen
 * singletons cover kinds 0 to 13 and are the objects wrapped by the ComposableLambda holders in
 * this package. Three icons are vector paths built on first use and stored in static fields on
 * Coroutines, StringResources and ImageVectorCache, so later compositions reuse the same
 * ImageVector.
 */
package ui.player;

import androidx.compose.material3.ColorScheme;
import material.ContentColorKey;
import material.IconKt;
import material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import runtime.PathBuilder;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import album.AlbumRow;

import common.Coroutines;

import graphics.ColorValues;
import graphics.SolidColor;

import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

import resources.StringResources;

import kotlin.jvm.functions.Function2;

import app.media.MediaUtils;

import util.AppUtils;

import cache.ImageVectorCache;

public final class PlayerActionLambda implements Function2 {

    public static final PlayerActionLambda searchCover = new PlayerActionLambda(0);
    public static final PlayerActionLambda songTitle = new PlayerActionLambda(1);
    public static final PlayerActionLambda singer = new PlayerActionLambda(2);
    public static final PlayerActionLambda searchLyricsLabel = new PlayerActionLambda(3);
    /**
     * Kinds 4 and 5 emit the same labels as kinds 1 and 2. PlaylistComposables wraps 4 and 5,
     * while SearchResultComposables wraps 1 and 2.
     */
    public static final PlayerActionLambda songTitleAlt = new PlayerActionLambda(4);
    public static final PlayerActionLambda singerAlt = new PlayerActionLambda(5);
    public static final PlayerActionLambda fullscreen = new PlayerActionLambda(6);
    public static final PlayerActionLambda share = new PlayerActionLambda(7);
    public static final PlayerActionLambda searchLyrics = new PlayerActionLambda(8);
    public static final PlayerActionLambda previousTrack = new PlayerActionLambda(9);
    public static final PlayerActionLambda nextTrack = new PlayerActionLambda(10);
    public static final PlayerActionLambda playlist = new PlayerActionLambda(11);
    public static final PlayerActionLambda removeTrack = new PlayerActionLambda(12);
    /**
     * Kind 13 reaches the default case, which only handles skipping and emits no UI;
     * NavComposables.emptyLambda wraps it.
     */
    public static final PlayerActionLambda empty = new PlayerActionLambda(13);

    /**
     * Selects the switch case in invoke; any value outside 0 to 12 behaves like empty.
     */
    public final int kind;

    public PlayerActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Starting Modifier passed to c_2.l for kinds 6 to 10 and 12; kind 11 passes null instead.
        Modifier.Companion companion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // When the low two bits of flags equal 2 and the composer is skipping, the group
                // end is skipped and nothing is drawn. Flags 6 (binary 110, low bits 10) can skip,
                // but flags 7 (low bits 11) always emits the label.
                if ((((Number) flags).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                        return unit;
                    }
                }
                TextKt.Text("搜索封面", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 6, 0, 131070);
                return unit;
            case 1:
                if ((((Number) flags).intValue() & 3) == 2) {
                    ComposerImpl impl12 = (ComposerImpl) composer;
                    if (impl12.isSkipping()) {
                        impl12.skipToGroupEnd();
                        return unit;
                    }
                }
                TextKt.Text("歌曲名", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 6, 0, 131070);
                return unit;
            case 2:
                if ((((Number) flags).intValue() & 3) == 2) {
                    ComposerImpl impl5 = (ComposerImpl) composer;
                    if (impl5.isSkipping()) {
                        impl5.skipToGroupEnd();
                        return unit;
                    }
                }
                TextKt.Text("歌手", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 6, 0, 131070);
                return unit;
            case 3:
                if ((((Number) flags).intValue() & 3) == 2) {
                    ComposerImpl impl8 = (ComposerImpl) composer;
                    if (impl8.isSkipping()) {
                        impl8.skipToGroupEnd();
                        return unit;
                    }
                }
                TextKt.Text("搜索歌词", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 6, 0, 131070);
                return unit;
            case 4:
                if ((((Number) flags).intValue() & 3) == 2) {
                    ComposerImpl impl11 = (ComposerImpl) composer;
                    if (impl11.isSkipping()) {
                        impl11.skipToGroupEnd();
                        return unit;
                    }
                }
                TextKt.Text("歌曲名", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 6, 0, 131070);
                return unit;
            case 5:
                if ((((Number) flags).intValue() & 3) == 2) {
                    ComposerImpl impl2 = (ComposerImpl) composer;
                    if (impl2.isSkipping()) {
                        impl2.skipToGroupEnd();
                        return unit;
                    }
                }
                TextKt.Text("歌手", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 6, 0, 131070);
                return unit;
            case 6:
                if ((((Number) flags).intValue() & 3) == 2) {
                    ComposerImpl impl15 = (ComposerImpl) composer;
                    if (impl15.isSkipping()) {
                        impl15.skipToGroupEnd();
                        return unit;
                    }
                }
                // Built once, then cached for later compositions.
                ImageVector imageVector = Coroutines.fullscreenIcon;
                if (imageVector == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Fullscreen", false);
                    int i = VectorDefaults.defaultBlendMode;
                    SolidColor brush = new SolidColor(ColorValues.defaultColor);
                    PathBuilder group = new PathBuilder(1);
                    // Four closed subpaths, one per corner of the box from 5 to 19. This first one
                    // runs from (7,14) to (5,14), down 5 to (5,19), right 5 to (10,19), up 2 to
                    // (10,17), left to (7,17), and up 3 back to (7,14), which forms the lower-left
                    // bracket.
                    group.moveTo(7.0f, 14.0f);
                    group.lineTo(5.0f, 14.0f);
                    group.verticalLineToRelative(5.0f);
                    group.horizontalLineToRelative(5.0f);
                    group.verticalLineToRelative(-2.0f);
                    group.lineTo(7.0f, 17.0f);
                    group.verticalLineToRelative(-3.0f);
                    group.close();
                    // Upper-left bracket: from (5,10) right 2 to (7,10), up to (7,7), right 3 to
                    // (10,7), up to (10,5), left to (5,5), and down 5 back to (5,10).
                    group.moveTo(5.0f, 10.0f);
                    group.horizontalLineToRelative(2.0f);
                    group.lineTo(7.0f, 7.0f);
                    group.horizontalLineToRelative(3.0f);
                    group.lineTo(10.0f, 5.0f);
                    group.lineTo(5.0f, 5.0f);
                    group.verticalLineToRelative(5.0f);
                    group.close();
                    // Lower-right bracket starting at (17,17) and spanning x 14 to 19 and y 14 to
                    // 19.
                    group.moveTo(17.0f, 17.0f);
                    group.horizontalLineToRelative(-3.0f);
                    group.verticalLineToRelative(2.0f);
                    group.horizontalLineToRelative(5.0f);
                    group.verticalLineToRelative(-5.0f);
                    group.horizontalLineToRelative(-2.0f);
                    group.verticalLineToRelative(3.0f);
                    group.close();
                    // Upper-right bracket starting at (14,5) and spanning x 14 to 19 and y 5 to
                    // 10.
                    group.moveTo(14.0f, 5.0f);
                    group.verticalLineToRelative(2.0f);
                    group.horizontalLineToRelative(3.0f);
                    group.verticalLineToRelative(3.0f);
                    group.horizontalLineToRelative(2.0f);
                    group.lineTo(19.0f, 5.0f);
                    group.horizontalLineToRelative(-5.0f);
                    group.close();
                    // All four subpaths go into a single path filled with the one SolidColor brush
                    // of ColorValues.defaultColor.
                    ImageVectorBuilder.addPath(builder, group.nodes, brush);
                    imageVector = builder.build();
                    Coroutines.fullscreenIcon = imageVector;
                }
                // The tint is the contentColor of the ColorScheme read through
                // ContentColorKey.key, reduced to 80 percent alpha by ColorValues.withAlpha, and
                // 32 is passed to c_2.l.
                IconKt.Icon(imageVector, "全屏", androidx.compose.foundation.layout.c_2.l(companion, 32), ColorValues.withAlpha(((ColorScheme) ((ComposerImpl) composer).consume(ContentColorKey.key)).contentColor, 0.8f), (Composer) composer, 432, 0);
                return unit;
            case 7:
                if ((((Number) flags).intValue() & 3) == 2) {
                    ComposerImpl impl7 = (ComposerImpl) composer;
                    if (impl7.isSkipping()) {
                        impl7.skipToGroupEnd();
                        return unit;
                    }
                }
                // Kinds 7 and 8 use the iconColor of the same ColorScheme at full alpha and pass
                // 20 to c_2.l instead of 32.
                IconKt.Icon(AppUtils.shareIcon(), "分享", androidx.compose.foundation.layout.c_2.l(companion, 20), ((ColorScheme) ((ComposerImpl) composer).consume(ContentColorKey.key)).iconColor, (Composer) composer, 432, 0);
                return unit;
            case 8:
                if ((((Number) flags).intValue() & 3) == 2) {
                    ComposerImpl impl14 = (ComposerImpl) composer;
                    if (impl14.isSkipping()) {
                        impl14.skipToGroupEnd();
                        return unit;
                    }
                }
                IconKt.Icon(MediaUtils.getSearchIcon(), "搜索歌词", androidx.compose.foundation.layout.c_2.l(companion, 20), ((ColorScheme) ((ComposerImpl) composer).consume(ContentColorKey.key)).iconColor, (Composer) composer, 432, 0);
                return unit;
            case 9:
                if ((((Number) flags).intValue() & 3) == 2) {
                    ComposerImpl impl10 = (ComposerImpl) composer;
                    if (impl10.isSkipping()) {
                        impl10.skipToGroupEnd();
                        return unit;
                    }
                }
                // Uses the same build-once pattern as kind 6, but the vector is stored in
                // StringResources.skipPreviousIcon.
                ImageVector imageVector2 = StringResources.skipPreviousIcon;
                if (imageVector2 == null) {
                    ImageVectorBuilder builder2 = new ImageVectorBuilder("Filled.SkipPrevious", false);
                    int i2 = VectorDefaults.defaultBlendMode;
                    SolidColor brush2 = new SolidColor(ColorValues.defaultColor);
                    PathBuilder group2 = new PathBuilder(1);
                    // A bar from x 6 to 8 spanning y 6 to 18, then a triangle (9.5,12), (18,18),
                    // (18,6) whose tip at x 9.5 points left toward the bar.
                    group2.moveTo(6.0f, 6.0f);
                    group2.horizontalLineToRelative(2.0f);
                    group2.verticalLineToRelative(12.0f);
                    group2.lineTo(6.0f, 18.0f);
                    group2.close();
                    group2.moveTo(9.5f, 12.0f);
                    group2.lineToRelative(8.5f, 6.0f);
                    group2.lineTo(18.0f, 6.0f);
                    group2.close();
                    ImageVectorBuilder.addPath(builder2, group2.nodes, brush2);
                    imageVector2 = builder2.build();
                    StringResources.skipPreviousIcon = imageVector2;
                }
                // Kinds 9, 10 and 12 pass 0L as the color with 8 as the last argument, unlike
                // kinds 6 to 8, which pass a color taken from the ColorScheme.
                IconKt.Icon(imageVector2, "上一首", androidx.compose.foundation.layout.c_2.l(companion, 36), 0L, (Composer) composer, 432, 8);
                return unit;
            case 10:
                if ((((Number) flags).intValue() & 3) == 2) {
                    ComposerImpl impl13 = (ComposerImpl) composer;
                    if (impl13.isSkipping()) {
                        impl13.skipToGroupEnd();
                        return unit;
                    }
                }
                // Cached in ImageVectorCache.skipNextIcon, a different holder from the
                // previous-track icon, so each of the three vectors is built and stored
                // independently.
                ImageVector imageVector3 = ImageVectorCache.skipNextIcon;
                if (imageVector3 == null) {
                    ImageVectorBuilder builder3 = new ImageVectorBuilder("Filled.SkipNext", false);
                    int i3 = VectorDefaults.defaultBlendMode;
                    SolidColor brush3 = new SolidColor(ColorValues.defaultColor);
                    PathBuilder group3 = new PathBuilder(1);
                    // Mirror of the previous icon: a triangle (6,18), (14.5,12), (6,6) pointing
                    // right, then a bar from x 16 to 18 spanning y 6 to 18.
                    group3.moveTo(6.0f, 18.0f);
                    group3.lineToRelative(8.5f, -6.0f);
                    group3.lineTo(6.0f, 6.0f);
                    group3.verticalLineToRelative(12.0f);
                    group3.close();
                    group3.moveTo(16.0f, 6.0f);
                    group3.verticalLineToRelative(12.0f);
                    group3.horizontalLineToRelative(2.0f);
                    group3.verticalLineTo(6.0f);
                    group3.horizontalLineToRelative(-2.0f);
                    group3.close();
                    ImageVectorBuilder.addPath(builder3, group3.nodes, brush3);
                    imageVector3 = builder3.build();
                    ImageVectorCache.skipNextIcon = imageVector3;
                }
                IconKt.Icon(imageVector3, "下一首", androidx.compose.foundation.layout.c_2.l(companion, 36), 0L, (Composer) composer, 432, 8);
                return unit;
            case 11:
                if ((((Number) flags).intValue() & 3) == 2) {
                    ComposerImpl impl9 = (ComposerImpl) composer;
                    if (impl9.isSkipping()) {
                        impl9.skipToGroupEnd();
                        return unit;
                    }
                }
                // Kind 11 takes its vector from AlbumRow.playlistIcon and passes no modifier and
                // 0L as the color, with 12 as the last argument.
                IconKt.Icon(AlbumRow.playlistIcon(), "播放列表", null, 0L, (Composer) composer, 48, 12);
                return unit;
            case 12:
                if ((((Number) flags).intValue() & 3) == 2) {
                    ComposerImpl impl6 = (ComposerImpl) composer;
                    if (impl6.isSkipping()) {
                        impl6.skipToGroupEnd();
                        return unit;
                    }
                }
                // Remove icon from StringResources.removeIcon, with 18 passed to c_2.l.
                IconKt.Icon(StringResources.removeIcon(), "移除", androidx.compose.foundation.layout.c_2.l(companion, 18), 0L, (Composer) composer, 432, 8);
                return unit;
            default:
                // Unlike the other cases there is no early return here: skipping or not, control
                // reaches the same return and no UI is emitted.
                if ((((Number) flags).intValue() & 3) == 2) {
                    ComposerImpl impl3 = (ComposerImpl) composer;
                    if (impl3.isSkipping()) {
                        impl3.skipToGroupEnd();
                    }
                }
                return unit;
        }
    }
}
