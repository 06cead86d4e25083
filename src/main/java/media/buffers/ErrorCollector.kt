/*
 * Holds data whose meaning depends on the constructor used. It can be a capped exception list, two
 * GL buffers built from a spherical-projection sub-mesh, a null-filled array of a given size, or a
 * map with its key list and value total. addError treats storage as the exception list.
 */
package media.buffers

/**
 * 생성자에 따라 용도가 달라지는 공용 홀더
 * 기본 생성자: 최대 0x40개까지 예외 수집 (addError)
 * SubMesh: 정점/텍스처 좌표 버퍼와 그리기 모드
 * (capacity, mode): TrackEncryptionBox 또는 zzajo 배열
 * HashMap: 키 목록과 값 합계
 */
class ErrorCollector {
    val storage: Any
    var errorCount: Int = 0
    var maxSize: Int = 0
    var path: Any? = null

    constructor() {
        this.maxSize = 0x40
        this.storage = java.util.ArrayList<Exception>()
    }

    constructor(mesh: androidx.media3.exoplayer.video.spherical.Projection.SubMesh) {
        this.maxSize = mesh.vertexCount
        this.storage = androidx.media3.common.util.GlUtil.createBuffer(mesh.vertices)
        this.path = androidx.media3.common.util.GlUtil.createBuffer(mesh.textureCoords)
        // Mode 1 maps to 5, mode 2 to 6, and any other mode to 4.
        errorCount =
            if (mesh.mode == 1) 5
            else if (mesh.mode == 2) 6
            else 4
    }

    constructor(capacity: Int, mode: Int) {
        if (mode != 1) {
            this.storage = arrayOfNulls<androidx.media3.extractor.mp4.TrackEncryptionBox>(capacity)
            this.errorCount = 0
        } else {
            this.storage = arrayOfNulls<com.google.android.gms.internal.ads.zzajo>(capacity)
            this.errorCount = 0
        }
    }

    constructor(c: java.util.HashMap<*, *>) {
        this.storage = c
        this.path = java.util.ArrayList(c.keys)
        // Every value must be an Int; values 2 and 3 give maxSize 5.
        for (ic in c.values) maxSize += ic as Int
    }

    fun addError(exception: Exception) {
        // errorCount grows on every call, but the list stops growing at maxSize; with the default
        // 0x40, a 65th call makes errorCount 65 while only 64 errors are kept.
        errorCount++
        val list = storage as ArrayList<Exception>
        if (list.size < maxSize) {
            // When path is set, the stored error is a FileSystemException naming the path, with
            // the original exception as its cause.
            val e = if (path != null) {
                java.nio.file.FileSystemException(path.toString()).initCause(exception) as Exception
            } else exception
            list.add(e)
        }
    }
}
