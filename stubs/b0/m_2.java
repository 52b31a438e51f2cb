package b0; public class m_2 {}
