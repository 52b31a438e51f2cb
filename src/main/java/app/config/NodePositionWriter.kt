package app.config

// Writes each id's index in `selectedNodeIds` as its position.
internal suspend fun NodePositionWriter(nodeDao: NodeActionController, selectedNodeIds: List<String>) {
    // Positions are 0-based indices; a repeated id keeps its last.
    selectedNodeIds.forEachIndexed { index, nodeId -> nodeDao.updatePosition(index, nodeId) }
}
