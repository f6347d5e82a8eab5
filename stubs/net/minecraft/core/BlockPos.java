// Stand-in for Minecraft.
package net.minecraft.core;

public class BlockPos {
    protected int x;
    protected int y;
    protected int z;
    public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }
    public BlockPos above() { return relative(Direction.UP); }
    public BlockPos below() { return relative(Direction.DOWN); }
    /**
     * Only the Y step is applied, since this stub's Direction has only up and down.
     */
    public BlockPos relative(Direction direction) { return new BlockPos(x, y + direction.stepY, z); }
    public MutableBlockPos mutable() { return new MutableBlockPos().set(x, y, z); }
    public BlockPos immutable() { return new BlockPos(x, y, z); }
    public boolean equals(Object other) { return other instanceof BlockPos pos && pos.x == x && pos.y == y && pos.z == z; }
    public int hashCode() { return (x * 31 + y) * 31 + z; }
    public String toString() { return "[" + x + ", " + y + ", " + z + "]"; }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() { super(0, 0, 0); }
        public MutableBlockPos set(int x, int y, int z) { this.x = x; this.y = y; this.z = z; return this; }
        public MutableBlockPos move(Direction direction) { y += direction.stepY; return this; }
    }
}
