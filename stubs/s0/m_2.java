package s0; public class m_2 {}
